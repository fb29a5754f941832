/*
 * Runs the exercises screen. Tapping daily or challenge asks the presenter for questions, while
 * tapping the weekly, monthly or record rows opens those screens directly. The presenter's answer
 * comes back in onEverydayQuestion, which serializes the questions to JSON and either passes them
 * in an Intent or leaves them in a static field for the challenge screen. On every resume the
 * fragment posts to the answer-points endpoint and writes the total points and the answer count
 * into two text views.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import baselibrary.AndroidLibraryConfig;
import baselibrary.config.ConfigStyle;
import baselibrary.utils.GsonUtil;
import baselibrary.view.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.contract.ExercisesFragmentCtr;
import com.talrodor.anquandaogang.presenter.ExercisesFragmentPre;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;
import com.talrodor.anquandaogang.view.activity.AnswerListActivity;
import com.talrodor.anquandaogang.view.activity.AnswerRecordActivity;
import com.talrodor.anquandaogang.view.activity.ChanllengeActivity;
import com.talrodor.anquandaogang.view.activity.ChapterExeActivity;
import com.talrodor.anquandaogang.view.activity.MonthlyExamListActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ExercisesFragment extends BaseFragment<ExercisesFragmentPre> implements ExercisesFragmentCtr.View {

    @BindView(R.id.tv_reward)
    TextView mTvReward;
    @BindView(R.id.tv_exe_count)
    TextView mTvExeCount;

    @Override
    protected int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.fragment_exercise;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static BaseFragment getInstance(String s) {
        ExercisesFragment exercisesFragment = new ExercisesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("params", s);
        exercisesFragment.setArguments(bundle);
        return exercisesFragment;
    }

    @Override
    protected void initView() {

    }

    /**
     * One handler serves all five rows and picks the action by view id. Daily and challenge differ
     * only in the type code sent, "0" or "3", and both use the department employee id from stored
     * user info.
     */
    @OnClick({R.id.rl_dayly, R.id.rl_weekly, R.id.rl_monthly, R.id.rl_challenge, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dayly:
                mPresenter.everydayQuestion(ShareUserInfo.getInstance(getActivity()).getDeptEmpId(), "0", "");
                break;
            case R.id.rl_weekly:
                startActAnim(AnswerListActivity.class);
                break;
            case R.id.rl_monthly:
                startActAnim(MonthlyExamListActivity.class);
                break;
            case R.id.rl_challenge:
                mPresenter.everydayQuestion(ShareUserInfo.getInstance(getActivity()).getDeptEmpId(), "3", "");
                break;
            case R.id.tv_right:
                startActAnim(AnswerRecordActivity.class);
                break;
        }
    }

    /**
     * Static, so it outlives this fragment and holds only the latest challenge set; each challenge
     * request overwrites it.
     */
    public static String sAnsjson;
    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> chapterQuestionsBeanList, String s) {
        // A null or empty result shows a toast and opens nothing.
        if (chapterQuestionsBeanList == null || chapterQuestionsBeanList.size() == 0) {
            ToastUtils.show("暂无题目");
        } else {
            String data = GsonUtil.parseTypeToString(chapterQuestionsBeanList);
            //type:每天答题0、挑战答题3
            switch (s) {
                // Daily questions travel inside the Intent under "data", and "from" names the
                // source for the receiving screen.
                case "0":


                    Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
                    intent.putExtra("from", "fullstaff_everydayQuestion");
                    intent.putExtra("data", GsonUtil.parseTypeToString(chapterQuestionsBeanList));
                    startActivity(intent);
                    break;
                // For the challenge, the JSON is left in sAnsjson and the Intent carries no
                // extras. Any other code in s matches no case, and nothing opens.
                case "3":
                    sAnsjson = data;
                    Intent intent2 = new Intent(getActivity(),  ChanllengeActivity.class);
                    startActivity(intent2);
                    break;
            }
        }

    }

    /**
     * Sends token, member, source and app version headers, with the department employee id as the
     * only body field.
     */
    public void getIn() {
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/task/answerIntegral.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId());
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));

        params.addBodyParameter("deptEmpId", ShareUserInfo.getInstance(getActivity()).getDeptEmpId());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // Both values are read as strings from the reply's data object. A malformed
                    // reply or a missing key throws JSONException, which is printed, and the views
                    // keep the text they had from the first failing key onward.
                    mTvReward.setText(jsonObject.getJSONObject("data").getString("sumIntegral"));
                    mTvExeCount.setText(jsonObject.getJSONObject("data").getString("sumAnswer"));


                } catch (JSONException e) {
                    e.printStackTrace();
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
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a screen this fragment opened, so the
        // counts are fetched again each time.
        getIn();
    }

    //移除EventBus
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(getActivity());
    }


}
