/*
 * Walks a user through choosing an identity type, a township, a village or community and an
 * enterprise, then registers them with the chosen department under their real name. Four option
 * pickers form a cascade: townships are fetched on start, and each later pick fetches the next
 * level from the same dept.do endpoint with the chosen entry's deptId, after first rebuilding the
 * next picker. Every pick overwrites the shared selectedDeptId and layerType, so whatever was
 * picked last is what gets submitted. Submission checks the name, any unpicked non-empty level and
 * the rule pairing identity type with layer "4", then posts to joinDeptEmp.do; on success it
 * stores the returned ids, posts a close event, logs the login and opens MainActivity.
 */
package com.talrodor.anquandaogang.view.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.utils.KeyBoardUtils;
import baselibrary.utils.ToastUitl;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.bean.SpinnearBean;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.DeviceUtils;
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
import baselibrary.config.ConfigStyle;

public class SelectEnterActivity extends BaseUIActivity {


    private OptionsPickerView mHobbyPickerView;
    private ArrayList<SpinnearBean> mHobbyList;
    /**
     * Township names shown by mHobbyPickerView, index-aligned with mHobbyDeptList and
     * mLayerHobbyTypeList, which getDept fills in the same loop, so one picker index reads the
     * matching name, id and layer.
     */
    private ArrayList<String> mHobbyNameList;
    @BindView(R.id.hobbyTv)
    TextView hobbyTv;   //区镇
    @BindView(R.id.hobbyShequ)
    TextView hobbyShequ;   //社区
    @BindView(R.id.hobbyQiye)
    TextView hobbyQiye;   //企业
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_title_back)
    RelativeLayout titleBack;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.hobbyType)
    TextView hobbyType;  //身份类型
    @BindView(R.id.commint)
    Button commint;   //提交
    /**
     * Null until a township is picked. The hobbyShequ click reaches show() only once
     * mShequNameList has entries, and getDeptShequ adds entries only after initSheQuOptionPicker
     * has built this picker.
     */
    private OptionsPickerView mShequPickerView;
    /**
     * Enterprise ids, aligned by index with mQyNameList and mLayerQyTypeList; getDeptQy refills
     * all three together.
     */
    private ArrayList<String> mDeptList;
    private ArrayList<String> mHobbyDeptList;
    /**
     * Community names, aligned by index with mQiDeptList (their ids) and mLayerShequTypeList
     * (their layers); getDeptShequ refills all three together.
     */
    private ArrayList<String> mShequNameList;
    /**
     * Fixed list of the two identity types; the type picker maps 监管人员 to "1" and the other entry
     * to "0".
     */
    private ArrayList<String> mBodyTypeList;
    private ArrayList<String> mQiDeptList;
    private ArrayList<String> mQyNameList;
    /**
     * Like mShequPickerView, null until a community is picked, and show() is reached only after
     * getDeptQy has added entries to mQyNameList.
     */
    private OptionsPickerView mQyPickerView;
    private OptionsPickerView mTypePickerView;
    private List<String> mLayerHobbyTypeList = new ArrayList<>();
    private List<String> mLayerShequTypeList = new ArrayList<>();
    private List<String> mLayerQyTypeList = new ArrayList<>();

    /**
     * deptId of the latest pick at any of the three levels, sent as deptId by getCommint; null
     * until the first township pick.
     */
    String selectedDeptId = null;
    /**
     * Holds the layer of the same entry as selectedDeptId. A layer of "4" is the one that the
     * identity-type rules below test for.
     */
    String layerType = null;
    /**
     * "1" after picking 监管人员, "0" after the other type, null before any type is picked; sent as
     * empType on submit.
     */
    String qiyeOrJianguan = null;
    String qubie = null;
    public static final String BODY_TYPE_ZERO="0";
    public static final String BODY_TYPE_ONE="1";
    public static final String TYPE_FOUR = "4";

    @OnClick({R.id.commint,R.id.hobbyTv, R.id.hobbyType,R.id.rl_title_back, R.id.hobbyShequ, R.id.hobbyQiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.hobbyTv:
                // The label still showing its placeholder means no type was picked. The type has
                // to come first because the pickers and the submit checks test qiyeOrJianguan.
                if (!hobbyType.getText().toString().equals("请选择身份类别")){
                    KeyBoardUtils.closeKeybord(et_name, this);
                    mHobbyPickerView.show();
                }else {
                    ToastUitl.showShort(this, "请选择身份类别");
                }
                break;
            case R.id.hobbyShequ:
                // Empty before any township is picked, after a failed community fetch, or when the
                // township has no communities.
                if (mShequNameList.size() > 0) {
                    mShequPickerView.show();
                } else {
                    ToastUitl.showShort(this, "暂时没有社区");
                }
                break;
            case R.id.hobbyQiye:
                // A supervisor whose last pick already has layer "4", for example a community with
                // that layer, stops there, so the enterprise picker is refused.
                if (layerType!=null){
                    if (layerType.equals("4") && "1".equals(qiyeOrJianguan)){
                        ToastUitl.showShort(this, "已选择部门");
                        return;
                    }
                }

                // Empty before any community is picked, after a failed enterprise fetch, or when
                // the community has no enterprises.
                if (mQyNameList.size()>0){
                    mQyPickerView.show();
                }else {
                    ToastUitl.showShort(this, "暂时没有企业");
                }
                break;
            case R.id.hobbyType:
                mTypePickerView.show();
                break;
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.commint:
                // Checks run in order and only the first failing one shows a toast. A level still
                // showing its placeholder blocks submission only when that level has entries, so a
                // township with no communities can be submitted at township level.
                if (et_name.getText().toString().trim().isEmpty()) {
                    ToastUitl.showShort(this,"请输入真实姓名");
                } else if (hobbyTv.getText().equals("请选择区镇")&&mHobbyNameList.size()>0) {
                    ToastUitl.showShort(this,"请选择区镇");
                }else if (hobbyShequ.getText().equals("请选择村社区")&&mShequNameList.size()>0) {
                    ToastUitl.showShort(this,"请选择村社区");
                }else if (hobbyQiye.getText().equals("请选择企业")&&mQyNameList.size()>0) {
                    ToastUitl.showShort(this,"请选择企业");
                }else if ((!"1".equals(qiyeOrJianguan)&&"4".equals(layerType))) {
                    ToastUitl.showShort(this,"企业人员需选择到企业");
                }else if ("1".equals(qiyeOrJianguan) && (!"4".equals(layerType))) {
                    ToastUitl.showShort(this,"监管人员需选择部门");
                } else {
                    // The member id comes from UserHelper; the department is whatever
                    // selectedDeptId holds from the latest pick.
                    getCommint(UserHelper.getmemberId(), selectedDeptId, et_name.getText().toString().trim(),qiyeOrJianguan);
                }


                break;
        }
    }

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        tv_title.setText("选择企业");
        mHobbyList = new ArrayList<>();
        mHobbyNameList = new ArrayList<>();
        mBodyTypeList = new ArrayList<>();
        mBodyTypeList.add("监管人员");
        mBodyTypeList.add("企业人员");

        mHobbyDeptList = new ArrayList<>();
        mShequNameList = new ArrayList<>();
        mQiDeptList = new ArrayList<>();
        mQyNameList = new ArrayList<>();
        mDeptList = new ArrayList<>();
        // The type and township pickers are built once here; the community and enterprise pickers
        // are rebuilt on every pick of the level above.
        initTypeOptionPicker();
        initHobbyOptionPicker();
        // Starts the township fetch with an empty deptId. mHobbyNameList stays empty until the
        // reply arrives, which is why the township listener checks for an empty list.
        getDept("");


    }


    private void initTypeOptionPicker() {
        mTypePickerView = new OptionsPickerBuilder(SelectEnterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String tx = mBodyTypeList.get(options1);
                hobbyType.setText(tx);
                // Index 0 (监管人员) gives "1"; index 1 gives "0".
                if ("监管人员".equals(tx)){
                    qiyeOrJianguan = "1";
                }else {
                    qiyeOrJianguan = "0";
                }
                // Only the three labels go back to their placeholders. selectedDeptId, layerType
                // and the loaded lists keep their earlier values, so earlier picks still count at
                // submission until new ones replace them.
                hobbyShequ.setText("请选择村社区");
                hobbyQiye.setText("请选择企业");
                hobbyTv.setText("请选择区镇");
            }
        })
                .setDecorView(((RelativeLayout) this.findViewById(R.id.activity_rootview)))
                .setTitleText("选择身份类别")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0).build();
        // The picker is given the list object itself; mBodyTypeList is never changed after
        // initView.
        mTypePickerView.setPicker(mBodyTypeList);
    }

    /**
     * Rebuilt on each community pick, before getDeptQy runs, and bound to mQyNameList, the same
     * list object getDeptQy clears and refills in place.
     */
    private void initQyOptionPicker() {
        mQyPickerView = new OptionsPickerBuilder(SelectEnterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = mQyNameList.get(options1);
                hobbyQiye.setText(tx);

                // options1 indexes mQyNameList, so the same index reads the matching id from
                // mDeptList and layer from mLayerQyTypeList.
                selectedDeptId = mDeptList.get(options1);
                layerType = mLayerQyTypeList.get(options1);

                // A rejected pick only restores the placeholder. selectedDeptId and layerType still
                // hold the rejected entry until another pick replaces them.
                if ((!"1".equals(qiyeOrJianguan)&&"4".equals(layerType))) {
                    hobbyQiye.setText("请选择企业");
                    ToastUitl.showShort(SelectEnterActivity.this,"企业人员需选择到企业");
                }else if ("1".equals(qiyeOrJianguan) && (!"4".equals(layerType))) {
                    hobbyQiye.setText("请选择企业");
                    ToastUitl.showShort(SelectEnterActivity.this,"监管人员需选择部门");
                }
            }
        })
                .setDecorView(((RelativeLayout) this.findViewById(R.id.activity_rootview)))
                .setTitleText("选择企业")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0).build();
        mQyPickerView.setPicker(mQyNameList);
    }

    private void initSheQuOptionPicker() {
        mShequPickerView = new OptionsPickerBuilder(SelectEnterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String tx = mShequNameList.get(options1);
                hobbyShequ.setText(tx);
                // Picking a community makes it the selected department in place of the township.
                selectedDeptId = mQiDeptList.get(options1);
                layerType = mLayerShequTypeList.get(options1);
                // The enterprise picker is built before the fetch starts, so it exists by the time
                // mQyNameList gains entries.
                initQyOptionPicker();
                getDeptQy(mQiDeptList.get(options1));
                // Only the enterprise-staff rule is checked here: staff may not stop at a
                // layer-"4" community. The enterprise fetch above has already started either way,
                // and selectedDeptId and layerType keep this community. The supervisor rule is
                // left to the enterprise click and to submission.
                if ((!"1".equals(qiyeOrJianguan)&&"4".equals(layerType))) {
                    hobbyShequ.setText("请选择村社区");
                    ToastUitl.showShort(SelectEnterActivity.this,"企业人员需选择到企业");
                }

            }
        })
                .setDecorView(((RelativeLayout) this.findViewById(R.id.activity_rootview)))
                .setTitleText("选择社区")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0).build();
        mShequPickerView.setPicker(mShequNameList);
    }

    private void initHobbyOptionPicker() {
        mHobbyPickerView = new OptionsPickerBuilder(SelectEnterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The townships may not have arrived yet, or their request failed.
                if (mHobbyNameList.isEmpty()) {
                    return;
                }
                String tx = mHobbyNameList.get(options1);
                hobbyTv.setText(tx);
                // The township becomes the selected department until a community is picked.
                selectedDeptId = mHobbyDeptList.get(options1);
                layerType = mLayerHobbyTypeList.get(options1);
                // Rebuilt for every township pick. The fetch below refills mShequNameList, the
                // list object the new picker is bound to.
                initSheQuOptionPicker();

                getDeptShequ(mHobbyDeptList.get(options1));

            }
        })
                .setDecorView(((RelativeLayout) this.findViewById(R.id.activity_rootview)))
                .setTitleText("选择区镇")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)

                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0).build();
        mHobbyPickerView.setPicker(mHobbyNameList);
    }



    /**
     * 获取区镇
     */
    public void getDept(String deptId) {
        // getDeptShequ and getDeptQy post to the same endpoint with the same headers; only the
        // deptId body parameter differs, and each fills a different set of lists.
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/system/dept.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        // initView passes the empty string here.
        params.addBodyParameter("deptId", deptId);
        x.http().post(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("quzhen", result);
                Log.e("deptId", deptId);

                try {
                    // The three lists are cleared first so a repeated reply does not append to
                    // earlier entries. If parsing throws midway, the entries added before the
                    // failure stay.
                    mHobbyNameList.clear();
                    mHobbyDeptList.clear();
                    mLayerHobbyTypeList.clear();

                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        mHobbyNameList.add(jsonObject1.getString("deptName"));
                        mHobbyDeptList.add(jsonObject1.getString("deptId"));
                        // getString throws JSONException when a key is missing, which ends the
                        // loop and skips every later entry.
                        mLayerHobbyTypeList.add(jsonObject1.getString("layer"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // A failed township request changes nothing: the lists stay as they were and no
            // message is shown.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * 获取村社区
     */
    public void getDeptShequ(String deptId) {
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/system/dept.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("deptId", deptId);
        x.http().post(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    // The enterprise names and layers are cleared too, because they belonged to a
                    // community of the previous township. mDeptList is not cleared here; only
                    // getDeptQy refills it.
                    mShequNameList.clear();
                    mQiDeptList.clear();
                    mQyNameList.clear();
                    mLayerShequTypeList.clear();
                    mLayerQyTypeList.clear();
                    // The label resets only on a reply. The listener has already set it to the
                    // picked township name, so the community label is not stale.
                    hobbyShequ.setText("请选择村社区");

                    Log.e("quzhen", "shequ" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        mShequNameList.add(jsonObject1.getString("deptName"));
                        mQiDeptList.add(jsonObject1.getString("deptId"));

                        mLayerShequTypeList.add(jsonObject1.getString("layer"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The communities and enterprises of the previous township no longer apply.
                mShequNameList.clear();
                mQyNameList.clear();
                hobbyShequ.setText("请选择村社区");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }


    /**
     * 获取企业
     */
    public void getDeptQy(String deptId) {
        // deptId is the id of the picked community.
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/system/dept.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("deptId", deptId);
        x.http().post(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {

                    // The three enterprise lists are cleared together before refilling, which
                    // keeps them index-aligned with each other.
                    mQyNameList.clear();
                    mDeptList.clear();
                    mLayerQyTypeList.clear();
                    // A new community invalidates any enterprise shown before, so the label
                    // returns to its placeholder.
                    hobbyQiye.setText("请选择企业");
                    Log.e("quzhen", "qiyi" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        mQyNameList.add(jsonObject1.getString("deptName"));

                        mDeptList.add(jsonObject1.getString("deptId"));

                        mLayerQyTypeList.add(jsonObject1.getString("layer"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The enterprises of the previous community no longer apply.
                mQyNameList.clear();
                hobbyQiye.setText("请选择企业");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }


/**
 * 提交信息
 */

    public void getCommint(String memberId, String deptId, String deptEmpName,String empType) {
        // memberName carries the trimmed name from et_name, and empType carries qiyeOrJianguan.
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/user/joinDeptEmp.do");

        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("memberId", memberId);
        params.addBodyParameter("deptId", deptId);
        params.addBodyParameter("memberName", deptEmpName);
        params.addBodyParameter("empType", empType);
        x.http().post(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("qiye",result+empType);
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // Success only when status is the string "20000"; any other status shows the
                    // server's message instead.
                    if (jsonObject.getString("status").equals("20000")) {
                        // The returned deptId, deptEmpId and memberId come from the data object of
                        // the reply, not from the values that were sent.
                        ShareUserInfo.getInstance(SelectEnterActivity.this).addQy("true");
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        ShareUserInfo.getInstance(SelectEnterActivity.this).addDeptId(jsonObject1.getString("deptId"));
                        ShareUserInfo.getInstance(SelectEnterActivity.this).addDeptEmpId(jsonObject1.getString("deptEmpId"));
                        ShareUserInfo.getInstance(SelectEnterActivity.this).addMemberId(jsonObject1.getString("memberId"));
                        ShareUserInfo.getInstance(SelectEnterActivity.this).addUSER_ZHENSHI(deptEmpName);
                        // Posted before MainActivity starts, so subscribers on the default bus
                        // receive the CloseEvent.
                        EventBus.getDefault().post(new Event.CloseEvent());
                        // Uses the deptEmpId just returned. loginMode "0", source "1" and
                        // productVersion "v1.0.0" are fixed literals, while the appversion header
                        // comes from the installed package.
                        getLogonLog(memberId,jsonObject1.getString("deptEmpId"),UserHelper.getToken(),"0","1", DeviceUtils.getManufacturer(),DeviceUtils.getModel(),DeviceUtils.getSystemVersion(),DeviceUtils.getScreenPixels(SelectEnterActivity.this),"v1.0.0");
                        startActAnim(MainActivity.class);

                    } else {
                        // The same flag is stored on a rejected join as well, not only on success.
                        ShareUserInfo.getInstance(SelectEnterActivity.this).addQy("true");
                        String message = jsonObject.getString("message");
                        ToastUitl.showShort(SelectEnterActivity.this, message);


                    }

                } catch (JSONException e) {
                    // A malformed reply or a missing field is only printed; the user sees no toast
                    // and stays on this screen.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Every request failure is reported to the user as a lost network connection.
                ToastUitl.showShort(SelectEnterActivity.this, "您的网络已断开，请检查您网络");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }


    /**
     * Nothing waits for the result: every callback is empty, so the reply and any failure are
     * ignored.
     */
    public void getLogonLog(final String memberId, final String deptEmpId, final String token, final String loginMode, final String source, final String phoneModel, final String deviceModel, final String phoneVersion, final String screenPixels, final String productVersion) {
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/log/logonLog.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("memberId", memberId);
        params.addBodyParameter("deptEmpId", deptEmpId);
        // The token goes out twice, as a header and as a body parameter.
        params.addBodyParameter("token", token);
        params.addBodyParameter("loginMode", loginMode);
        params.addBodyParameter("source", source);
        params.addBodyParameter("phoneModel", phoneModel);
        params.addBodyParameter("deviceModel", deviceModel);
        params.addBodyParameter("phoneVersion", phoneVersion); // 电话版本
        params.addBodyParameter("screenPixels", screenPixels); // 屏幕像素
        params.addBodyParameter("productVersion", productVersion); // 产品版本
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
