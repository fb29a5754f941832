/*
 * Shows the monthly-exam list and opens either an exam or its answer review. onResume asks the
 * presenter for the list with type "2". The presenter answers in onGetAnswerList, which keeps the
 * beans, builds one row per bean from its first week entry, and attaches a fresh adapter with two
 * click listeners. Tapping row 0 requests the questions, which arrive in onGeteverydayQuestion and
 * start MonthExActivity. The review button requests explanations for that row's task id, and
 * onGeteverydayQuestionJiexi starts MonthJieXiExActivity with them. Both handlers show a toast
 * instead when the returned list is null or empty.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.MonthExAdapter;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.contract.AnswerListContract;
import com.talrodor.anquandaogang.interfce.OnReyItemClickListener;
import com.talrodor.anquandaogang.interfce.OnReyJiexiItemClickListener;
import com.talrodor.anquandaogang.presenter.AnswerListPresenter;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.ArrayList;
import java.util.List;

public class MonthlyExamListActivity extends BaseActivity<AnswerListContract.p> implements AnswerListContract.v {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;

    /**
     * datasBeans is replaced by each onGetAnswerList call, and datasBeanList is rebuilt from it in
     * the same order, so index i in both lists refers to the same bean.
     */
    List<Bean> datasBeans = new ArrayList<>();
    List<Bean.WeekListBean> datasBeanList = new ArrayList<>();

    private MonthExAdapter mRvAdapter;
    private ProgressDialog mDialog;
    private Bean mBean;

    /**
     * Index of the row whose exam was requested last. onGeteverydayQuestion reads
     * datasBeans.get(pos), so pos must stay within the current datasBeans.
     */
    private int pos = 0;

    @Override
    public AnswerListContract.p initPresenter() {
        return new AnswerListPresenter(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("每月一考");
        // Only the layout is set here; the adapter is attached once the list arrives from the
        // presenter.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        c_RecyclerView.setLayoutManager(manager);
        c_RecyclerView.setFocusableInTouchMode(false);
    }


    @OnClick(R.id.toolbar_back)

    public void onViewClicked() {

        finish();
    }

    @Override
    public void onGetAnswerList(List<Bean> datasBeans) {
        // The list is reloaded on every resume, so clearing first keeps rows from an earlier load
        // from piling up.
        datasBeanList.clear();
        this.datasBeans = datasBeans;

        for (int i = 0; i < datasBeans.size(); i++) {
            // Every bean must carry at least one week entry, and only the first one becomes a row.
            // For example, three beans give three rows.
            datasBeanList.add(datasBeans.get(i).getWeekList().get(0));
        }

        // A new adapter is built on each load, which is why both click listeners are attached
        // again below.
        mRvAdapter = new MonthExAdapter(this, datasBeanList);
        c_RecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.notifyDataSetChanged();

        mRvAdapter.onItemClick(new OnReyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // only the first entry opens the exam
                if (position == 0) {
                    pos = position;
                    // "2" is the same type used for the list in onResume. The empty third argument
                    // means no task id is sent for starting an exam.
                    getPresenter()
                            .everydayQuestion(
                                    ShareUserInfo
                                            .getInstance(getActivity())
                                            .getDeptEmpId(),
                                    "2",
                                    "");
                    mRvAdapter.notifyDataSetChanged();
                }
            }
        });

        mRvAdapter.onItemJiexiClick(new OnReyJiexiItemClickListener() {
            @Override
            public void onItemJiexiClick(View view, int position) {
                // The row's own empTaskId is sent, so any row can open its review, not just row 0.
                getPresenter()
                        .everydayQuestionJiexi(
                                ShareUserInfo
                                        .getInstance(getActivity())
                                        .getDeptEmpId(),
                                "2",
                                datasBeanList.get(position).getEmpTaskId());
            }
        });
    }

    @Override
    public void onGeteverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list, String type) {
        if (list != null && list.size() != 0) {

            Intent intent = new Intent(this, MonthExActivity.class);
            intent.putExtra("from", "fullstaff_monthQuestion");
            // The questions travel to the next screen as one JSON string extra.
            intent.putExtra("data", GsonUtil.parseTypeToString(list));
            // The duration comes from the bean whose exam was requested. Only row 0 starts the
            // exam, so this is the first bean.
            intent.putExtra("time", datasBeans.get(pos).examDuration);
            startActivity(intent);
        } else
            ToastUtils.show("暂无题目");
    }

    @Override
    public void onGeteverydayQuestionJiexi(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list, String type) {
        if (list != null && list.size() != 0) {

            Intent intent = new Intent(this, MonthJieXiExActivity.class);
            intent.putExtra("from", "fullstaff_monthQuestion");
            intent.putExtra("data", GsonUtil.parseTypeToString(list));
            startActivity(intent);
        } else
            ToastUtils.show("暂无题目");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the rows after returning from an exam or review
        // screen.
        getPresenter().getAnswerList(
                ShareUserInfo.getInstance(this).getDeptEmpId(), "2"
                );
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_answerlist;
    }


}
