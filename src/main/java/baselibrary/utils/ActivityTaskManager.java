/*
 * Keeps named activities in a static map so they can be looked up, finished one at a time, or all
 * finished at once. getInstance creates the map together with the singleton, so it has to be
 * called before any other method.
 */
package baselibrary.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Set;

/*
接口统一处理 一键退出应用
 */
public class ActivityTaskManager {
    /**
     * Entries are keyed by name and stay until removeActivity or finishAll, which finishes them and
     * empties the map.
     */
    private static HashMap<String, FragmentActivity> activityMap;


    private static ActivityTaskManager activityTaskManager;




    // 单例, 懒汉式
    public static ActivityTaskManager getInstance() {
        synchronized (ActivityTaskManager.class){
            if (activityTaskManager == null) {
                activityMap = new HashMap<>();
                activityTaskManager = new ActivityTaskManager();
            }
        }
        return activityTaskManager;
    }

    /**
     * 添加activity
     *
     * @param key activity名称
     * @param activity
     */
    public void addActivity(String key, FragmentActivity activity) {

        // A repeated key keeps the first activity, and the new one is not stored.
        if (!activityMap.containsKey(key)) {
            activityMap.put(key, activity);

        }
    }

    /**
     * 按名称获取activity
     */
    public Activity getActivity(String key){
        return activityMap.get(key);
    }

    /**
     * 检查Map是否为空
     */
    public boolean isEmpty() {
            return activityMap.isEmpty();
    }

    //获取activity数量
    public int size(){
    return activityMap.size();

    }

    /**
     * 删除某个活动
     */
    public void removeActivity(String key) {
        // An unknown key does nothing; a found activity is finished before its entry is dropped.
        Activity activity = activityMap.get(key);
        if (activity != null) {
            activity.finish();
            activityMap.remove(key);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        Set<String> keys = activityMap.keySet();
        for (String key : keys) {

            Activity activity = activityMap.get(key);
            // Activities that are already finishing are skipped, and the map is cleared only after
            // the loop, so it is never changed while its key set is being iterated.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityMap.clear();
    }
}
