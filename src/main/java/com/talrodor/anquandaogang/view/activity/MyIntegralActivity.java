/*
 * Shows the user's study points and the list of point tasks, and turns a task tap into the
 * matching screen or exam. onResume calls getStudyIntegral, which posts deptEmpId with token,
 * member id, source and app version headers. On success it fills the totals and the task list from
 * the JSON reply. Tapping a task dispatches on its title and, in most cases only when its status
 * is 0, does one of three things. It either posts an Event.MesgEvent on EventBus and closes,
 * starts another activity, or asks the presenter for questions. The presenter answers in
 * onEverydayQuestion, which starts the daily-question screen for type "0". For type "3" it stores
 * the JSON in sAnsjsons and starts the challenge screen.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.utils.UiUtils;
import baselibrary.widget.RecycleViewDivider;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.MyIntegralAdapter;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.bean.IntegralEntity;
import com.talrodor.anquandaogang.contract.MyIntegralContract;
import com.talrodor.anquandaogang.presenter.MyIntegralPresenter;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.LogUtils;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyIntegralActivity extends BaseActivity<MyIntegralContract.p> implements MyIntegralContract.v {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.integral)
    TextView mIntegral;
    @BindView(R.id.integral_get)
    TextView mIntegralGet;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * The click handler reads this list by adapter position, so its order must match the rows
     * shown.
     */
    private List<IntegralEntity> mIntegralEntityList = new ArrayList<>();
    private MyIntegralAdapter mAdapter;
    IntegralEntity integralEntity;
    /**
     * Static, so it is shared by all instances and keeps its value after this activity finishes.
     * It holds the last challenge questions as JSON.
     */
    public static String sAnsjsons;


    /**
     * One handler serves all three ids, and any other id falls through to the default and is
     * ignored.
     */
    @OnClick({R.id.rl_title_back, R.id.tv_right, R.id.integral_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;

            case R.id.tv_right:
                startActivity(new Intent(MyIntegralActivity.this, PointsDetailsActivity.class));
                break;
                   case R.id.integral_explain:
                startActivity(new Intent(MyIntegralActivity.this, IntegraldescActivity.class));
                break;
            default:
                break;
        }
    }

    public void getStudyIntegral() {
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/task/studyIntegral.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("deptEmpId", ShareUserInfo.getInstance(MyIntegralActivity.this).getDeptEmpId());
        // onError, onCancelled and onFinished are empty, so a failed request leaves the previous
        // totals and rows on screen.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("denglu", result);
                try {
                    // The list is cleared before parsing so that repeated resumes do not duplicate
                    // tasks.
                    mIntegralEntityList.clear();
                    // The expected reply is
                    // {"data":{"sumIntegral","toDayIntegral","taskList":[...]}}. Any missing key
                    // throws JSONException, which is printed, and mAdapter is then not replaced
                    // but told that its list was cleared or partly refilled.
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    mIntegral.setText("" + jsonObject.getString("sumIntegral"));
                    mIntegralGet.setText(jsonObject.getString("toDayIntegral") + "积分");
                    JSONArray jsonArray = jsonObject.getJSONArray("taskList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // Each getInt accepts a number or a numeric string and throws
                        // JSONException otherwise. A bad value stops the loop, leaving only the
                        // tasks parsed so far.
                        integralEntity = new IntegralEntity(
                                jsonObject1.getString("title"),   //标题
                                jsonObject1.getString("rule"),     //规则
                                jsonObject1.getInt("ratio"),       //百分比
                                jsonObject1.getInt("integral"),    //积分
                                jsonObject1.getInt("status"),      //状态
                                jsonObject1.getInt("upperIntegral"),   //上限
                                jsonObject1.getString("remark")    //内容
                        );
                        mIntegralEntityList.add(integralEntity);
                    }

                    mAdapter = new MyIntegralAdapter(R.layout.item_my_integral, mIntegralEntityList);
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // A title that matches no case does nothing.
                            switch (mIntegralEntityList.get(position).title) {
                                // 收藏
                                case "收藏":
                                    // Only status 0 acts on a tap; any other status leaves the tap
                                    // ignored.
                                    if (mIntegralEntityList.get(position).status == 0) {

                                        // The activity posts the event and then closes. The posted
                                        // number depends on the task: 0 for collect, opinion,
                                        // share, article time and reading, and 1 for the two
                                        // audiovisual tasks.
                                        EventBus.getDefault().post(new Event.MesgEvent(0));
                                        finish();
                                    }
                                    break;
                                // 发表观点
                                case "发表观点":
                                    if (mIntegralEntityList.get(position).status == 0) {
                                        EventBus.getDefault().post(new Event.MesgEvent(0));
                                        finish();
                                    }
                                    break;
                                // 分享
                                case "分享":
                                    if (mIntegralEntityList.get(position).status == 0) {
                                        EventBus.getDefault().post(new Event.MesgEvent(0));
                                        finish();
                                    }
                                    break;
                                // 文章学习时长
                                case "文章学习时长":
                                    if (mIntegralEntityList.get(position).status == 0) {
                                        EventBus.getDefault().post(new Event.MesgEvent(0));
                                        finish();
                                    }
                                    break;
                                // 每日答题
                                case "每日答题":

                                    if (mIntegralEntityList.get(position).status == 0) {

                                        // Type "0" comes back through onEverydayQuestion, which
                                        // then opens ChapterExeActivity.
                                        getPresenter()
                                                .everydayQuestion(
                                                        ShareUserInfo
                                                                .getInstance(getActivity())
                                                                .getDeptEmpId(),
                                                        "0",
                                                        "");
                                    }
                                    break;
                                // 每周答题
                                case "每周答题":
                                    // Status 0 opens the weekly list and status 1 only logs. Any
                                    // other status does nothing.
                                    switch (mIntegralEntityList.get(position).status){
                                        case 0:

                                            Intent intent = new Intent(MyIntegralActivity.this,AnswerListActivity.class);
                                            startActivity(intent);
                                            break;
                                        case 1:
                                            Log.e("weeklyStatus","weeklyStatus");
                                            break;

                                    }




                                    break;
                                // 视听学习
                                case "视听学习": if (mIntegralEntityList.get(position).status == 0) {
                                    EventBus.getDefault().post(new Event.MesgEvent(1));
                                    finish();
                                }
                                    break;
                                // 阅读文章
                                case "阅读文章":
                                    if (mIntegralEntityList.get(position).status == 0) {
                                        EventBus.getDefault().post(new Event.MesgEvent(0));
                                        finish();
                                    }
                                    break;
                                // 视听学习时长
                                case "视听学习时长":
                                    if(mIntegralEntityList.get(position).status == 0) {
                                        EventBus.getDefault().post(new Event.MesgEvent(1));
                                        finish();
                                    }
                                        break;

                                // 季度考试
                                case "季度考试":
                                    // This case ignores status and always shows the same toast.
                                    ToastUtils.show("未开始");

                                    break;
                                // 每月一考
                                case "每月一考":
                                    if (mIntegralEntityList.get(position).status == 0) {
                                        Intent intent = new Intent(MyIntegralActivity.this,MonthlyExamListActivity.class);
                                        startActivity(intent);
                                    }
                                    break;
                                // 挑战答题
                                case "挑战答题":
                                    if (mIntegralEntityList.get(position).status == 0) {
                                        // Type "3" comes back through onEverydayQuestion, which
                                        // then opens the challenge screen.
                                        getPresenter()
                                                .everydayQuestion(
                                                        ShareUserInfo
                                                                .getInstance(getActivity())
                                                                .getDeptEmpId(),
                                                        "3",
                                                        "");
                                    }
                                    break;
                            }
                        }
                    });
                    // Each successful reply installs a new adapter, which also carries the click
                    // listener above.
                    mRv.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The check is needed because a reply can fail before any adapter has been
                    // created.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public MyIntegralContract.p initPresenter() {
        return new MyIntegralPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        //设置沉浸式状态栏
        useIntrudeBar();

        mTvTitle.setText("学习积分");
        mTvRight.setText("积分明细");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 1 dp thick, converted to pixels for this screen's density.
        mRv.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL,
                UiUtils.dp2px(this, 1.0F),
                getResources().getColor(R.color.c_eee)));
    }

    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list, String type) {
        if (list != null && list.size() != 0) {
            String json = GsonUtil.parseTypeToString(list);
            LogUtils.e("json", "onEverydayQuestion-->" + json);

            // A non-empty list of any type other than "0" or "3" opens nothing.
            if ("0".equals(type)) {
                Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                intent.putExtra("from", "fullstaff_everydayQuestion");
                intent.putExtra("data", json);
                startActivityForResult(intent, 110);
            }
            if ("3".equals(type)) {
                // The challenge questions are handed over through this static field, not through
                // an intent extra, and it is set before the screen starts.
                sAnsjsons = json;
                startActivity(new Intent(getActivity(), ChanllengeBActivity.class));
                }
        } else
            ToastUtils.show("暂无题目");



    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume updates the points after tasks done in screens opened from
        // here.
        getStudyIntegral();
    }
}
