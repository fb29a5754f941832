/*
 * Shows the outcome of a monthly quiz and offers to start another round. initViewAndData parses
 * the JSON "data" extra into a QuestionLogEntity and fills the result text views, including the
 * elapsed time from the "time" extra. Tapping img_more asks the presenter for questions, and
 * onEverydayQuestion hands them as JSON to MonthExActivity.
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

/**
 * 每月答题结果页面
 */

public class MonthResultInfoActivity extends BaseActivity<ExamResultInfoContract.p> implements ExamResultInfoContract.v {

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
  protected int getContentViewId() {
    return R.layout.activity_exam_result_info;
  }

  @Override
  protected void initViewAndData() {
    mToolbarTitle.setText("每月答题");
    // The more button shows ts_zailaiyizu and acts as the start-again action handled in
    // onViewClicked.
    img_more.setImageResource(R.drawable.ts_zailaiyizu);

    String data = mIntent.getStringExtra("data");
    QuestionLogEntity bean = GsonUtil.parseJsonStringToType(data, QuestionLogEntity.class);
    mRate.setText("正确率：" + bean.correctRatio + "%");
    // "time" is read as a long with a default of 0, so a missing extra shows whatever
    // TimeUtils.getLeftTime returns for zero.
    mTime.setText("用时：" + TimeUtils.getLeftTime(mIntent.getLongExtra("time", 0)));
    mCount.setText("错题数：" + bean.errorNum);
    mScore.setText("积分：+" + bean.integral);
    right_count.setText("" + bean.correctNum);
  }

  @Override
  public ExamResultInfoContract.p initPresenter() {
    return new ExamResultInfoPresenter(this);
  }

  @OnClick({R.id.img_back, R.id.img_more, R.id.toolbar_back})
  public void onViewClicked(View view) {
    // img_back and toolbar_back both just close the page.
    switch (view.getId()) {
      case R.id.img_back:
      case R.id.toolbar_back:
        finish();
        break;
      case R.id.img_more:
        // Requests questions for the current user's dept employee id with the fixed arguments "2"
        // and "". The list is then received through onEverydayQuestion.
        getPresenter().everydayQuestion(ShareUserInfo.getInstance(getActivity()).getDeptEmpId(), "2","");
        break;
    }
  }


  //每日答题
  @Override
  public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> data, String time) {
    // A null or empty list stops here with a toast and leaves this page open.
    if (data == null || data.size() == 0) {
      ToastUtils.show("暂无题目");
      return;
    }
    LogUtils.e("json", "onEverydayQuestion-->" + GsonUtil.parseTypeToString(data));
    Intent intent = new Intent(getActivity(), MonthExActivity.class);
    intent.putExtra("from", "fullstaff_monthQuestion");
    intent.putExtra("data", GsonUtil.parseTypeToString(data));
    // The duration comes from the int "examDuration" extra this page was started with, defaulting
    // to 0, and is passed on under "time".
    intent.putExtra("time", getIntent().getIntExtra("examDuration",0));
    startActivity(intent);
    // Finishing here means pressing back in MonthExActivity skips this result page.
    finish();
  }

}
