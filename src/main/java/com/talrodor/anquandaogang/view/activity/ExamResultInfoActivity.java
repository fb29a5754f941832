/*
 * Shows the result of a finished daily or weekly question round and lets the user start another
 * round. initViewAndData reads the intent extras "type", "data" and "time" and fills the result
 * views. A tap on img_more asks the presenter for a new question list, and onEverydayQuestion
 * receives that list, hands it as JSON to ChapterExeActivity and closes this screen. The click
 * handler reads the same "type" extra as initViewAndData, so the title, the button image and the
 * request kind always agree.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;
import com.talrodor.anquandaogang.contract.ExamResultInfoContract;
import com.talrodor.anquandaogang.presenter.ExamResultInfoPresenter;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.TimeUtils;
import com.just.agentweb.LogUtils;

import java.util.List;

public class ExamResultInfoActivity extends BaseActivity<ExamResultInfoContract.p> implements ExamResultInfoContract.v {


    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rate)
    TextView mRate;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.img_more)
    ImageView img_more;

    @BindView(R.id.right_count)
    TextView right_count;

    @Override
    public ExamResultInfoContract.p initPresenter() {
        return new ExamResultInfoPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exam_result_info;
    }

    @Override
    protected void initViewAndData() {
        // A missing "type" extra reads as 0 and takes the daily branch; any nonzero value, not
        // only 1, takes the weekly branch.
        if (mIntent.getIntExtra("type",0)==0){
            mToolbarTitle.setText("每日答题");
            img_more.setImageResource(R.drawable.ts_zailaiyizu);
        }else {
            mToolbarTitle.setText("每周答题");
            img_more.setImageResource(R.drawable.ts_zailianyici);
        }
        // The "data" extra is JSON of a QuestionLogEntity, and its fields feed the result lines
        // below.
        QuestionLogEntity questionLogEntity= GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"),QuestionLogEntity.class);
        mRate.setText("正确率：" + questionLogEntity.correctRatio + "%");
        // The "time" extra is a long formatted by TimeUtils.getLeftTime; a missing extra shows the
        // formatting of 0.
        mTime.setText("用时：" + TimeUtils.getLeftTime(mIntent.getLongExtra("time",0)));
        mCount.setText("错题数：" + questionLogEntity.errorNum);
        mScore.setText("积分：+" + questionLogEntity.integral);
        // Concatenating with "" turns the number into text; passing an int straight to setText
        // would be read as a string resource id.
        right_count.setText("" + questionLogEntity.correctNum);
    }

    @OnClick({ R.id.toolbar_back, R.id.img_more, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_back:
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.img_more:
                // The request kind "0" or "1" mirrors the intent type, so a weekly result asks for
                // another weekly set; the third argument is an empty string.
                if (mIntent.getIntExtra("type",0)==0){
                    getPresenter().everydayQuestion(ShareUserInfo.getInstance(getActivity()).getDeptEmpId(),"0","");
                }else {
                    getPresenter().everydayQuestion(ShareUserInfo.getInstance(getActivity()).getDeptEmpId(),"1","");
                }
                break;
        }

    }

    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> quesList, String type) {
        // With no questions the user sees a toast and stays on this screen, because finish is
        // never reached.
        if (quesList == null || quesList.size()==0) {
            ToastUtils.show("暂无题目");
            return;
        }
        String json = GsonUtil.parseTypeToString(quesList);
        LogUtils.e("json","onEverydayQuestion-->"+json);
        // The type string that arrives with the list, not the intent extra, picks the "from" tag
        // that ChapterExeActivity receives; both branches send the same JSON under "data".
        if ("0".equals(type)) {
            Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
            intent.putExtra("from", "fullstaff_everydayQuestion");
            intent.putExtra("data", json);
            startActivity(intent);
        }
        if ("1".equals(type)) {
            Intent intent = new Intent(getActivity(), ChapterExeActivity.class);
            intent.putExtra("from", "fullstaff_weeklyquestion");
            intent.putExtra("data", json);
            startActivity(intent);
        }
        // Runs after either launch, and also when type matches neither "0" nor "1", in which case
        // the screen closes without opening anything.
        finish();
    }
}
