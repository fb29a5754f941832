/*
 * Runs a timed challenge round. Questions are parsed from a JSON string read from
 * MyIntegralActivity and shown one at a time, with their options in a RecyclerView, while a
 * 30-second CountDownTimer drives the CircleView. A tap records one TaskAnswerEntity. A correct
 * answer advances after 800 ms through mHandler, while a wrong answer, a timeout or passing the
 * last question all lead to doFinish. doFinish posts the collected answers through the presenter,
 * and its callback onPostEverydayQuestion opens the result screen. The timer and the handler queue
 * are shared state that doFinish and onDestroy both clear, so no late callback acts on a finished
 * screen.
 */
package com.talrodor.anquandaogang.view.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.widget.RecycleViewDivider;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.ChanllengAdapter;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;
import com.talrodor.anquandaogang.bean.TaskAnswerEntity;
import com.talrodor.anquandaogang.contract.ChallengeContract;
import com.talrodor.anquandaogang.customview.CircleView;
import com.talrodor.anquandaogang.dialogfragmet.ExciseDialog;
import com.talrodor.anquandaogang.interfce.DialogfragmentClickListener;
import com.talrodor.anquandaogang.presenter.ChanllengPresneter;
import com.talrodor.anquandaogang.utils.Dp2pxUtil;
import com.talrodor.anquandaogang.utils.ExciseUtils;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChanllengeBActivity extends BaseActivity<ChallengeContract.p> implements ChallengeContract.v {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.sub_type)
    TextView mSubType;
    @BindView(R.id.count_cur)
    TextView mCountCur;
    @BindView(R.id.count_tol)
    TextView mCountTol;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.progress_view)
    CircleView mCircleView;
    /**
     * Current question; it starts as an empty bean and is then replaced by an element of
     * mEntities, so taps and the tips sheet read from and write into that list element.
     */
    private ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean entity = new ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean();
    private ChanllengAdapter mExciseAdapter;//练习题Adapter
    private List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> mEntities = new ArrayList<>();
    /**
     * Seconds per question; it is also the CircleView maximum, and each question restarts the full
     * countdown.
     */
    private int mMaxTime = 30;
    private int mSerNo;//当前题号
    /**
     * The 1-based number of the question last answered; further taps on it are ignored.
     */
    private int mAnsweredNo;
    private CountDownTimer mDownTimer;
    /**
     * Gets one entry per answered question and is sent as a whole in doFinish.
     */
    private List<TaskAnswerEntity> mTaskAnswerEntities = new ArrayList<>();

    @Override
    public ChallengeContract.p initPresenter() {
        return new ChanllengPresneter(this);
    }

    private void initTimer() {
        // Cancelling the old timer first keeps only one countdown alive, so an earlier question's
        // onFinish cannot end the round.
        if (null != mDownTimer) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        // Total is 30 × 1000 + 50 = 30050 ms with 1 s ticks; the first tick comes right after
        // start, and 30050 / 1000 = 30 shows a full circle.
        mDownTimer = new CountDownTimer(mMaxTime * 1000 + 50, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, e.g. 14999 ms left shows 14.
                mCircleView.setTime((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Running out of time ends the whole round, not just the current question.
                doFinish();
            }
        }.start();
    }

    /**
     * i is the 1-based question number, hence get(i - 1) below; callers pass mSerNo, which the
     * size check reads.
     */
    private void initEntity(int i) {
        // Past the last question the run ends and its answers are posted.
        if (mSerNo > mEntities.size()) {
            doFinish();
            return;
        }
        initTimer();
        entity = mEntities.get(i - 1);
        mTitle.setText(entity.quesSubject);
        // The adapter gets the correct option index and the stored selection, which is -1 when it
        // is not one of A to D, before the new option list.
        mExciseAdapter.setQuestionC_Postion(getPos(entity.quesAnswerC));
        mExciseAdapter.setQuestionS_Postion(getPos(entity.quesAnswerS));
        mExciseAdapter.setNewData(ExciseUtils.getOrderQuesOptionList(entity.quesOption));
    }

    /**
     * Stops the countdown and drops a pending advance. It closes the screen when nothing was
     * answered; otherwise it posts all answers as JSON, and the reply arrives in
     * onPostEverydayQuestion.
     */
    private void doFinish() {
        if (null != mDownTimer) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        // Removes a pending 800 ms advance, so a finished round cannot load another question.
        mHandler.removeCallbacksAndMessages(null);
        LogUtils.e("TaskAnswerEntity", "本次答了-->" + mTaskAnswerEntities.size());
        LogUtils.e("TaskAnswerEntity", "所有数据-->" + GsonUtil.parseTypeToString(mTaskAnswerEntities));
        // With nothing answered there is nothing to post, e.g. a timeout on the first question
        // closes the screen directly.
        if (mTaskAnswerEntities.size() == 0) {
            finish();
            return;
        }
        // The whole answer list goes out as one JSON array in the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postEverydayQuestion(body);
    }

    /** The questions handed over by the screen that opened this one. */
    String questionsJson() {
        // Reads a static field, so it must hold a non-empty JSON array before this screen starts;
        // initViewAndData reads element 0.
        return MyIntegralActivity.sAnsjsons;
    }

    /** The screen that shows the round's result. */
    Class<? extends Activity> resultScreen() {
        return ExchangeBActivity.class;
    }

    @Override
    public void onPostEverydayQuestion(QuestionLogEntity entity) {
        // The result screen receives the returned log serialized back to JSON under the key data.
        startActivity(new Intent(this, resultScreen()).putExtra("data", GsonUtil.parseTypeToString(entity)));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen by itself; only confirming this dialog does.
        ExciseDialog dialog = ExciseDialog.newInstance();
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... obj) {
                finish();
            }

            @Override
            public void onClickCancle(Object... obj) {

            }
        });
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(dialog, dialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the state was saved, where
        // commit would throw.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mCircleView.setTimeMax(mMaxTime);
        mCircleView.setTime(0);
        initTimer();
        // Question numbers are 1-based, and mAnsweredNo starts at 0, so the first tap on question
        // 1 is accepted.
        mSerNo = 1;
        mEntities = GsonUtil.parseJsonArrayStringToList(questionsJson(), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
        mTvTitle.setText("挑战答题");
        mTvRight.setVisibility(View.GONE);
        // No emptiness check precedes this get(0), so an empty question list throws here.
        entity = mEntities.get(0);
        mTitle.setText(entity.quesSubject);
        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, Dp2pxUtil.dp2px(10), getResources().getColor(R.color.white)));
        mExciseAdapter = new ChanllengAdapter(R.layout.item_excise, ExciseUtils.getOrderQuesOptionList(entity.quesOption));
        mExciseAdapter.setQuestionC_Postion(getPos(entity.quesAnswerC));
        mExciseAdapter.setQuestionS_Postion(getPos(entity.quesAnswerS));
        mExciseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Allows one answer per question: after a tap, mAnsweredNo equals mSerNo until the
                // delayed advance increments mSerNo.
                if (mAnsweredNo == mSerNo) {
                    return;
                }
                mAnsweredNo = mSerNo;
                // Marks the correct option and the tapped one together; notifyDataSetChanged
                // redraws every item.
                mExciseAdapter.setQuestionC_Postion(getPos(entity.quesAnswerC));
                mExciseAdapter.setQuestionS_Postion(position);
                mExciseAdapter.notifyDataSetChanged();
                // Writes the chosen letter back into the list element, so the stored question
                // keeps the selection.
                entity.quesAnswerS = ExciseUtils.getSelectedAns(position);
                TaskAnswerEntity answerEntity = new TaskAnswerEntity();
                answerEntity.quesOption = entity.quesOption;
                // Both answers pass through ExciseUtils.getAns, so the equality test below
                // compares values of the same form.
                answerEntity.quesAnswerC = ExciseUtils.getAns(entity.quesAnswerC);
                answerEntity.quesAnswerS = ExciseUtils.getAns(entity.quesAnswerS);
                answerEntity.quesSubject = entity.quesSubject;
                answerEntity.quesId = entity.quesId;
                answerEntity.serialNo = entity.serialNo;
                answerEntity.quesAnalysis = entity.quesAnalysis;
                answerEntity.quesType = entity.quesType;
                answerEntity.empTaskId = entity.empTaskId;
                // Wall-clock time of the tap, in milliseconds.
                answerEntity.answerTime = System.currentTimeMillis();
                LogUtils.e("TaskAnswerEntity", "周练--多选题-->" + answerEntity.toString());
                mTaskAnswerEntities.add(answerEntity);
                // With 5 questions, a correct tap on number 5 makes mSerNo 6 after 800 ms, and
                // initEntity then calls doFinish.
                if (answerEntity.quesAnswerS.equals(answerEntity.quesAnswerC)) {//做对时自动跳转
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initEntity(++mSerNo);
                        }
                    }, 800);
                } else {
                    // One wrong answer ends the round and posts everything answered so far,
                    // including this answer.
                    doFinish();
                }
            }
        });
        mRv.setAdapter(mExciseAdapter);
    }

    /**
     * Used only for postDelayed; doFinish and onDestroy drop what is pending. No messages are
     * handled here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.ac_challenge;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling doFinish after the activity is gone, and a
        // pending advance from starting a new countdown.
        if (null != mDownTimer) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Both ids reach this method through the binding class's debouncing listeners.
     */
    @OnClick({R.id.rl_title_back, R.id.tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                ExciseDialog dialog = ExciseDialog.newInstance();
                dialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... obj) {
                        finish();
                    }

                    @Override
                    public void onClickCancle(Object... obj) {

                    }
                });
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.add(dialog, dialog.getTag());
                ft.commitAllowingStateLoss();
                break;
            case R.id.tips:
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                // Shows the current question's analysis, or a fixed placeholder text when it is
                // null or empty.
                bottomSheetDialog.setContentView(R.layout.bottom_dialog_view);
                ((TextView) bottomSheetDialog.findViewById(R.id.content)).setText(TextUtils.isEmpty(entity.quesAnalysis) ? "暂无解析" : entity.quesAnalysis);
                bottomSheetDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.show();
                break;
        }
    }

    /**
     * Maps a single letter A to D to indexes 0 to 3; anything else, including null, lowercase or
     * several letters, gives -1, e.g. "C" gives 2.
     */
    private int getPos(String ans) {
        int pos = -1;
        if ("A".equals(ans)) {
            pos = 0;
        } else if ("B".equals(ans)) {
            pos = 1;
        } else if ("C".equals(ans)) {
            pos = 2;
        } else if ("D".equals(ans)) {
            pos = 3;
        }
        return pos;
    }
}
