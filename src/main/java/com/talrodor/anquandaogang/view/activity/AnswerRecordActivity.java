/*
 * Answer record screen that lists the user's past answers. It reuses the activity_answerlist
 * layout, turns on the full-screen status bar, and requests the records once from
 * AnswerRecordPresenter in initViewAndData, using the stored deptEmpId. onGetAnswerList then
 * replaces datasBeans and attaches a new RecordAAdapter. Nothing reloads in onResume, so the
 * records stay as first loaded until the activity is created again.
 */
package com.talrodor.anquandaogang.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.RecordAAdapter;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.bean.RecordBean;
import com.talrodor.anquandaogang.contract.AnswerRecordContract;
import com.talrodor.anquandaogang.presenter.AnswerRecordPresenter;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题记录
 */
public class AnswerRecordActivity extends BaseActivity<AnswerRecordContract.p> implements AnswerRecordContract.v {


    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    List<RecordBean> datasBeans = new ArrayList<>();
    private RecordAAdapter mRvAdapter;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    private ProgressDialog mDialog;
    private Bean mBean;

    @Override
    @SuppressLint("WrongConstant")
    protected void initViewAndData() {


        usefullScreenIntrudeBar();   //支持沉浸式状态栏
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("答题记录");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);

        // The request is made after the layout manager is set. The adapter from onGetAnswerList
        // therefore lands on a RecyclerView that is already configured.
        getPresenter().getAnswerList(ShareUserInfo.getInstance(this).getDeptEmpId());
    }

    /**
     * Only refreshes the current adapter and ignores both positions. onGetAnswerList must have run
     * first, or mRvAdapter is null.
     */
    public void OnClickListener(int groupPosition, int childPosition){

        mRvAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public AnswerRecordContract.p initPresenter() {
        return new AnswerRecordPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onGetAnswerList(List<RecordBean> datasBeans) {
        // The incoming list replaces the old one rather than being merged into it.
        this.datasBeans=datasBeans;
        mRvAdapter =new RecordAAdapter(this,this.datasBeans);

        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentViewId() {
        // This is the same layout file as AnswerListActivity's, so the ids center_reclycleview,
        // toolbar_back and toolbar_title are the ones bound there.
        return R.layout.activity_answerlist;
    }
}
