/*
 * Weekly quiz list screen. Each time the activity resumes, it asks AnswerListPresenter for the
 * list using the stored deptEmpId. onGetAnswerList then swaps in the result with a new RvAdapter.
 * OnClickListener takes a group and a child position: child 0 requests that week's questions, and
 * any other child shows its answer state as a toast. When questions come back in
 * onGeteverydayQuestion, they are turned into JSON and handed to ChapterExeActivity.
 */
package com.talrodor.anquandaogang.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.utils.ToastUitl;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.RvAdapter;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.contract.AnswerListContract;
import com.talrodor.anquandaogang.presenter.AnswerListPresenter;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.ArrayList;
import java.util.List;

public class AnswerListActivity extends BaseActivity<AnswerListContract.p> implements AnswerListContract.v {


    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    /**
     * onGetAnswerList replaces this list wholesale. OnClickListener reads week entries from it by
     * position.
     */
    List<Bean> datasBeans = new ArrayList<>();
    private RvAdapter mRvAdapter;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    private ProgressDialog mDialog;
    private Bean mBean;

    @Override
    @SuppressLint("WrongConstant")
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("每周答题");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        // Only the layout manager is set here. The adapter is attached later, when a list arrives.
        c_RecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * Child 0 of a group starts a quiz request, and "1" and the empty string go to the presenter
     * unchanged. Any other child reads datasBeans[groupPosition].weekList[childPosition]; for
     * example, group 1 child 3 reads the fourth week entry of the second group. Its answerType
     * picks the toast: 0 not answered, 1 answered, 2 not started, 3 expired and not viewable. Any
     * other value shows nothing. mRvAdapter must already exist, since every path refreshes it.
     */
    public void OnClickListener(int groupPosition, int childPosition) {
        if (childPosition == 0) {//开启答题的接口
            getPresenter().everydayQuestion(ShareUserInfo.getInstance(getActivity()).getDeptEmpId(), "1", "");
        } else {
            int answerType = datasBeans.get(groupPosition).getWeekList().get(childPosition).getAnswerType();
            switch (answerType) {
                case 0:
                    ToastUitl.showShort(this,"未作答");
                    break;
                case 1:
                    ToastUitl.showShort(this,"已答题");
                    break;
                case 2:

                    ToastUitl.showShort(this,"未开始");
                    break;
                case 3:
                    ToastUitl.showShort(this,"答题已过期,不允许查看");

                    break;
            }
        }
        mRvAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public AnswerListContract.p initPresenter() {
        return new AnswerListPresenter(this);
    }

    @Override
    public void onGetAnswerList(List<Bean> datasBeans) {
        // A new adapter is built for each result instead of updating the old one, so anything held
        // by the previous adapter is dropped.
        this.datasBeans = datasBeans;
        mRvAdapter = new RvAdapter(this, this.datasBeans);

        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGeteverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> data, String bzId) {
        // A null or empty question list shows a toast and opens nothing.
        if(null==data||data.size()==0){
            ToastUtils.show("暂无题目");
            return;
        }
        Intent intent = new Intent(this, ChapterExeActivity.class);
        intent.putExtra("from", "fullstaff_weeklyquestion");
        // The questions travel as a JSON string under "data", and "from" carries
        // "fullstaff_weeklyquestion" to ChapterExeActivity.
        intent.putExtra("data", GsonUtil.parseTypeToString(data));
        startActivity(intent);
    }

    @Override
    public void onGeteverydayQuestionJiexi(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> data, String bzId) {

    }

    @Override
    protected void onResume() {
        // Reloading here refreshes the list every time the screen comes back to the foreground,
        // for example after returning from ChapterExeActivity.
        super.onResume();
        getPresenter().getAnswerList(ShareUserInfo.getInstance(this).getDeptEmpId(), "1");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_answerlist;
    }
}
