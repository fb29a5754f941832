/*
 * Runs a timed quiz screen that draws one question at a time from a list passed as JSON in the
 * launching intent, and tracks right and wrong counts as answers come in. A countdown starts in
 * initViewAndData and is cancelled in onDestroy. The question list loads only when the intent's
 * "from" extra equals "fullstaff_monthQuestion"; the next, previous and option-tap paths check
 * that again on every call. Option taps and answer-card picks both arrive through onGetAnswer,
 * which stores the choice on the current bean, records a TaskAnswerEntity and redraws through
 * initWeeklyQuestionsBeanData. Once every question has an answer, the records are posted through
 * the presenter, and its onPostEverydayQuestion callback opens the result screen. Other presenter
 * callbacks load a fresh question set or show a result dialog, and a second renderer draws
 * error-book entries into the same views and the same adapter.
 */
package com.talrodor.anquandaogang.view.activity;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.ExamAdapter;
import com.talrodor.anquandaogang.adapter.SelectSubsAdapter;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.ExamItemEntity;
import com.talrodor.anquandaogang.bean.MyAllErrorEntity;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;
import com.talrodor.anquandaogang.bean.TaskAnswerEntity;
import com.talrodor.anquandaogang.bean.WeeklyResultEntity;
import com.talrodor.anquandaogang.contract.ChapterExeContact;
import com.talrodor.anquandaogang.dialogfragmet.ExciseDialog;
import com.talrodor.anquandaogang.dialogfragmet.KnowledgeResultProgressDialog;
import com.talrodor.anquandaogang.dialogfragmet.ShowAllSubjectsDialog;
import com.talrodor.anquandaogang.dialogfragmet.ShowAnyDialog;
import com.talrodor.anquandaogang.dialogfragmet.ShowWeeklyQuestionResultDialog;
import com.talrodor.anquandaogang.interfce.DialogfragmentClickListener;
import com.talrodor.anquandaogang.interfce.OnGetSubjectAnswerListener;
import com.talrodor.anquandaogang.interfce.onSelectSubjectListener;
import com.talrodor.anquandaogang.presenter.ChapterExePresenter;
import com.talrodor.anquandaogang.utils.AssetsUtils;
import com.talrodor.anquandaogang.utils.BarUtils;
import com.talrodor.anquandaogang.utils.Dp2pxUtil;
import com.talrodor.anquandaogang.utils.ExciseUtils;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.LogUtils;
import com.talrodor.anquandaogang.utils.PetrTime;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the presenter's view callbacks and the answer and subject listeners that the option
 * adapter and the answer-card dialog report to. getPresenter() returns the object built in
 * initPresenter.
 */
public class MonthExActivity extends BaseActivity<ChapterExeContact.presenter> implements ChapterExeContact.view, OnGetSubjectAnswerListener, onSelectSubjectListener {

    @BindView(R.id.tv_Time)
    TextView tv_Time;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tips)
    TextView mYtips;
    @BindView(R.id.sub_type)
    TextView mSub_type;
    @BindView(R.id.test_title_type)
    TextView test_title_type;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    /**
     * When true, the next single-choice tap in onGetAnswer leaves the next button hidden and
     * clears the flag, so only that one tap is affected. The next-button handler also clears it.
     * It is public, and nothing in this class sets it to true.
     */
    public boolean keepNextHidden;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.title_collection)
    ImageView title_collection;
    @BindView(R.id.select_font_size)
    ImageView select_font_size;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.re)
    RelativeLayout mRelaAnalysis;
    @BindView(R.id.tv_analyze)
    TextView tv_analyze;
    @BindView(R.id.img_count_time)
    ImageView img_count_time;
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.rl_tv_xiegan)
    TextView mRlTvXiegan;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.rl_tv_current)
    TextView mRlTvCurrent;
    @BindView(R.id.rl_tv_all)
    TextView mRlTvAll;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.end_test)
    TextView end_test;
    @BindView(R.id.rl_tv_cha)
    TextView mRlTvCha;
    @BindView(R.id.rl_tv_right)
    TextView mRlTvRight;
    @BindView(R.id.ad_colse)
    ImageView mAdColse;
    @BindView(R.id.ad_img)
    ImageView mAdImg;
    @BindView(R.id.ad_rootview)
    RelativeLayout mAdRootview;
    @BindView(R.id.report_error)
    TextView report_error;
    @BindView(R.id.rl_delete)
    TextView rl_delete;
    @BindView(R.id.rl_other_paper)
    TextView rl_other_paper;
    /**
     * Backing list for the option rows. The adapter is built around this same list, and every
     * redraw clears and refills it before calling setNewData, so it should stay one instance.
     */
    List<ExamItemEntity> mData = new ArrayList<ExamItemEntity>();
    /**
     * 题目编码
     */
    private String mQuesId;
    /**
     * 当前序号 默认1
     */
    private int serialNo = 1;


    /**
     * Pass flag written by checkKnowledgeAllDone from rightCount.
     */
    private boolean isSuccess;

    /**
     * Answer-card dialog, assigned in selectSubs. The answer-card branch of onGetAnswer dismisses
     * it, so that branch expects selectSubs to have run first.
     */
    private ShowAllSubjectsDialog popDialog;

    private ShowAnyDialog popDialogAny;

    /**
     * One adapter shared by both renderers. It is created on the first redraw and reconfigured in
     * place afterwards, so each redraw must set the listener and the mode flags again or the old
     * ones stay in force.
     */
    private ExamAdapter adapter;
    /**
     * Exam length in seconds from the "time" extra, 0 when the extra is absent. It sizes the
     * countdown and is forwarded to the result screen as examDuration.
     */
    int times;

    /**
     * The question currently on screen, set by initWeeklyQuestionsBeanData. It is the same object
     * held in questionsBeanList, so the answer handlers' changes to it are what checkAllDone and
     * the answer card read later.
     */
    private ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean;
    private List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeanList = new ArrayList<>();//本次答题的题目

    /**
     * Countdown started in initViewAndData and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    private MyAllErrorEntity mErrorEntity;
    private List<MyAllErrorEntity> mAllErrorEntities = new ArrayList<>();
    /**
     * Question count. Each renderer rewrites it from the size of the list it draws, so it reflects
     * whichever list was drawn last.
     */
    private int totalNum;
    /**
     * Running tallies shown in mRlTvRight and mRlTvCha. initViewAndData seeds them from answers
     * already present; later each question adds once, guarded by isJudgeIsRight.
     */
    private int rightCount;
    private int wrongCount;
    /**
     * Position from the "pos" extra, -1 by default. It is passed back unchanged whenever a new
     * question set is requested.
     */
    private int WeeklyPos = -1;
    /**
     * Set at launch; onPostEverydayQuestion subtracts it from the current time to report elapsed
     * milliseconds.
     */
    private long mStartTime;
    /**
     * 知识练习的答题记录
     */
    private List<MyAllErrorEntity> mKnowledgeAnswerEntities = new ArrayList<>();

    /**
     * Answer records for the current attempt, one per judged question, serialized as a whole when
     * posting. They are cleared before a new set is requested and after a result dialog arrives.
     */
    private List<TaskAnswerEntity> mTaskAnswerEntities = new ArrayList<>();
    private long leftTime;
    private int allTime;
    /**
     * Holds question numbers, not option positions. Being a set, repeated taps on the same
     * question add nothing.
     */
    private Set<Integer> doneList = new HashSet<>();//选择过的题目

    /**
     * Reads the "from" extra of mIntent on each call. A null or different value gives false:
     * initViewAndData then loads no questions, and the next and previous handlers do nothing
     * beyond hiding the next button.
     */
    private boolean is_Weeklyquestion() {
        String aFrom = mIntent.getStringExtra("from");
        if ("fullstaff_monthQuestion".equals(aFrom)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initViewAndData() {
        // Start time is taken before anything else so the elapsed time reported to the result
        // screen covers the whole visit.
        mStartTime = System.currentTimeMillis();
        times = getIntent().getIntExtra("time", 0);
        // The product times * 1000 is int arithmetic, exact up to 2147483 seconds. Example: a time
        // of 1800 gives 1800000 ms ticking once a second, a 30-minute countdown shown in tv_Time.
        timer = new PetrTime(times * 1000, 1000L, tv_Time).start();
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.maincolor), 0);
        if (is_Weeklyquestion()) {//每月一考
            mAdRootview.setVisibility(View.GONE);
            mTimeTitle.setText("每月一考");
            WeeklyPos = mIntent.getIntExtra("pos", -1);
            title_collection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            // With the collection and delete icons gone, the font-size icon is pinned to the
            // parent's right edge with a 12dp margin. The cast requires its parent to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);
            String data = mIntent.getStringExtra("data");
            // The "data" extra holds the question list as a JSON array. Every later step indexes
            // into this list, so totalNum is taken from it right away.
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(data, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            // A non-empty quesAnswerS means the question arrived already answered. It is scored by
            // exact string equality with quesAnswerC, so "AB" against "AB" is right but "BA"
            // against "AB" is wrong. It is then marked submitted so the renderer locks it, while
            // unanswered questions are marked open.
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (!TextUtils.isEmpty(questionsBeanList.get(i).quesAnswerS)) {
                    if (questionsBeanList.get(i).quesAnswerS.equals(questionsBeanList.get(i).quesAnswerC)) {
                        rightCount++;
                    } else {
                        wrongCount++;
                    }
                    questionsBeanList.get(i).isActionDown = true; //已经提交
                } else {
                    questionsBeanList.get(i).isActionDown = false; //还没提交
                }
            }
            //判断是否全部做过
            boolean alldone = true;
            // The extra-paper button shows only when every bean's answer flag is true. An empty
            // list leaves alldone true, so the button shows in that case too.
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (!questionsBeanList.get(i).answer) {
                    alldone = false;
                    break;
                }
            }
            if (alldone) {//全部做过
                rl_other_paper.setVisibility(View.VISIBLE);
            } else {
                rl_other_paper.setVisibility(View.GONE);
            }
            mRlTvRight.setText(String.valueOf(rightCount));
            mRlTvCha.setText(String.valueOf(wrongCount));
            // Draws question 1. The first call also creates the shared adapter.
            initWeeklyQuestionsBeanData(1);
        }
    }

    @Override
    public ChapterExeContact.presenter initPresenter() {
        return new ChapterExePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_month_exe;
    }

    /**
     * Presenter callback carrying the error-book list. It replaces the stored list and draws the
     * entry at the current serialNo through initErrorEntityData.
     */
    @Override
    public void getAllErrorSubList(List<MyAllErrorEntity> mAllErrorEntities) {
        LogUtils.e(TAG, GsonUtil.parseTypeToString(mAllErrorEntities));
        this.mAllErrorEntities = mAllErrorEntities;
        initErrorEntityData(serialNo);
    }


    @OnClick({R.id.tips, R.id.end_test, R.id.rl_other_paper, R.id.back, R.id.last, R.id.next, R.id.select_font_size, R.id.ad_img,
            R.id.ad_colse, R.id.report_error, R.id.rl, R.id.title_collection, R.id.rl_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl://答题卡
                // Opens the answer card. A pick made there comes back through onGetAnswer with a
                // nonzero action.
                selectSubs();
                break;
            case R.id.ad_colse:
                mAdRootview.setVisibility(View.GONE);
                break;
            case R.id.end_test: //交卷
                // Compares the number of knowledge-practice records with totalNum. When they
                // match, including when both are zero, a toast replaces the progress dialog.
                if (mKnowledgeAnswerEntities.size() == totalNum) {
                    ToastUtils.show("已经提交过试题");
                } else {
                    showKnowledgeResultProgressDialog();
                }
                break;
            case R.id.tips://解析
                // Shows the current question's analysis text in a dialog. serialNo is 1-based,
                // hence the -1, and the list must not be empty.
                selectSubAny(questionsBeanList.get(serialNo - 1).quesAnalysis);
                break;
            case R.id.back:
                // The on-screen back arrow goes through the same leave confirmation as the system
                // back key.
                doFinish();
                break;
            case R.id.next://下一题
                // The button is hidden before anything else; a single-choice answer in onGetAnswer,
                // or the redraw of a multi-choice question with an answer, shows it again.
                keepNextHidden = false;
                mNext.setVisibility(View.INVISIBLE);
                if (is_Weeklyquestion()) {
                    // The button label picks the path. The plain next label moves on, while any
                    // other label, such as the submit label set on a last multi-choice question,
                    // goes to clickNextOrSubmitWeeklyQuestion to confirm or move within bounds.
                    if ("下一题".equals(mNext.getText().toString().trim())) {
                        if (questionsBean == null) {
                            return;
                        }
                        // A multi-choice answer that is confirmed (isActionDown and a non-empty
                        // answer) moves on. An unconfirmed one is confirmed first, so the first
                        // press scores it and a second press advances.
                        if (questionsBean.quesType == 2) {//多选
                            if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {//过了提交继续,表示点过多选提交了
                                serialNo++;
                                initWeeklyQuestionsBeanData(serialNo);
                            } else {//下一题功能替代多选提交
                                clickNextOrSubmitWeeklyQuestion(true);
                            }
                        } else {//单选 下一题
                            // Single-choice questions lock on the tap itself, so next just adds
                            // one to serialNo. The clamp to totalNum exists only in
                            // clickNextOrSubmitWeeklyQuestion.
                            serialNo++;
                            initWeeklyQuestionsBeanData(serialNo);
                        }
                    } else {
                        clickNextOrSubmitWeeklyQuestion(true);
                    }


                }
                break;
            case R.id.last://上一题
                if (is_Weeklyquestion()) {
                    // Mirror of the next branch with serialNo moving down. A first multi-choice
                    // question gives this button the submit label, which routes to
                    // clickNextOrSubmitWeeklyQuestion(false).
                    if ("上一题".equals(mLast.getText().toString().trim())) {
                        if (questionsBean == null) {
                            return;
                        }
                        if (questionsBean.quesType == 2) {//多选
                            if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {//过了提交继续,表示点过多选提交了
                                serialNo--;
                                initWeeklyQuestionsBeanData(serialNo);
                            } else {//上一题功能替代多选提交
                                clickNextOrSubmitWeeklyQuestion(false);
                            }
                        } else {//单选 上一题
                            serialNo--;
                            initWeeklyQuestionsBeanData(serialNo);
                        }
                    } else {
                        clickNextOrSubmitWeeklyQuestion(false);
                    }

                }
                break;
            case R.id.rl_other_paper:  //再做一套
                // Old records are dropped before asking for a new set with the same employee id
                // and WeeklyPos. The list arrives in onGetOneWeeklyQuestion.
                mTaskAnswerEntities.clear();
                getPresenter().getOneWeeklyQuestion(ShareUserInfo.getInstance(this).getDeptEmpId(), true, WeeklyPos);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when every question has a non-empty quesAnswerS, and also for an empty list.
     * Example: with 10 questions and 9 answered it returns false and nothing is posted yet.
     */
    private boolean checkAllDone() {
        boolean allAnswered = true;
        for (int i = 0; i < questionsBeanList.size(); i++) {
            if (TextUtils.isEmpty(questionsBeanList.get(i).quesAnswerS)) {
                allAnswered = false;
                break;
            }
        }
        return allAnswered;
    }


    @Override
    public void onCollectSubject(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDeleteSubject(String message) {

    }

    /**
     * Next or previous for the current question, with isNext giving the direction. An open
     * question with no answer just moves, an open answered one is confirmed and scored in place
     * without moving, and a submitted one moves. Moves clamp serialNo to 1..totalNum, so at either
     * end the same question is drawn again: with 10 questions, next on question 10 computes 11 and
     * stays at 10.
     */
    private void clickNextOrSubmitWeeklyQuestion(boolean isNext) {
        if (!questionsBean.isActionDown) {//表示当前没有提交
            if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {//当前没有做题 ，点击直接进入下一题
                if (isNext) {
                    serialNo++;
                    if (serialNo > totalNum) {
                        serialNo = totalNum;
                    }
                } else {
                    serialNo--;
                    if (serialNo < 1) {
                        serialNo = 1;
                    }
                }
                initWeeklyQuestionsBeanData(serialNo);
            } else {//已经答了 没点过提交
                // An answer that was already judged makes this press a no-op; a single-choice tap
                // in onGetAnswer is one way it gets judged.
                if (questionsBean.isJudgeIsRight || questionsBean.isActionDown) {

                } else {//没有判断过对错 并且没有提交
                    // isActionDown is set before the redraw so the multi-choice renderer takes its
                    // submitted branch, showing the standard picks and no longer reporting taps.
                    // The listener is detached at once for the same reason.
                    questionsBean.isActionDown = true;
                    adapter.setListener(null);
                    showAnalyze(questionsBean, true);
                    initWeeklyQuestionsBeanData(serialNo);//刷新答案解析
                    // Marking the bean judged keeps a later press or tap from counting it a second
                    // time.
                    questionsBean.isJudgeIsRight = true;
                    // Scoring compares the raw stored strings exactly, while the record built
                    // below stores both answers after conversion by ExciseUtils.getAns.
                    if (questionsBean.quesAnswerC.equals(questionsBean.quesAnswerS)) {
                        rightCount++;
                        mRlTvRight.setText("" + rightCount);
                    } else {
                        wrongCount++;
                        mRlTvCha.setText("" + wrongCount);
                    }
                    TaskAnswerEntity taskAnswerEntity = new TaskAnswerEntity();
                    taskAnswerEntity.quesOption = questionsBean.quesOption;
                    taskAnswerEntity.quesAnswerC = ExciseUtils.getAns(questionsBean.quesAnswerC);
                    taskAnswerEntity.quesAnswerS = ExciseUtils.getAns(questionsBean.quesAnswerS);
                    taskAnswerEntity.empTaskId = questionsBean.empTaskId;
                    taskAnswerEntity.quesSubject = questionsBean.quesSubject;
                    taskAnswerEntity.quesId = questionsBean.quesId;
                    taskAnswerEntity.serialNo = questionsBean.serialNo;
                    taskAnswerEntity.quesAnalysis = questionsBean.quesAnalysis;
                    taskAnswerEntity.quesType = questionsBean.quesType;
                    taskAnswerEntity.answerTime = System.currentTimeMillis();
                    LogUtils.e("TaskAnswerEntity", "周练--多选题-->" + taskAnswerEntity.toString());
                    mTaskAnswerEntities.add(taskAnswerEntity);//添加到本次答题区里面
                    // The post goes out as soon as every question has an answer, so confirming the
                    // last open question ends the exam with type 1.
                    if (checkAllDone() && is_Weeklyquestion()) {
                        postEveryDayAns(1);
                    }
                }
            }
        } else {//已经提交
            if (isNext) {
                serialNo++;
                if (serialNo > totalNum) {
                    serialNo = totalNum;
                }
            } else {
                serialNo--;
                if (serialNo < 1) {
                    serialNo = 1;
                }
            }
            initWeeklyQuestionsBeanData(serialNo);
        }
    }

    /**
     * 显示解析 (题目)
     *
     * @param bean
     * @param isPostSubmit
     */
    private void showAnalyze(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean bean, boolean isPostSubmit) {
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        // After submission, tv3 shows quesAnswerC and tv5 the user's quesAnswerS. Multi-choice
        // values pass through ExciseUtils.getAns, and an empty user answer shows the not-selected
        // label.
        if (isPostSubmit) {//提交后的标准答案,用户的选择
            if (bean.quesType == 2) {
                tv3.setText(ExciseUtils.getAns(bean.quesAnswerC));
                tv5.setText(TextUtils.isEmpty(bean.quesAnswerS) ? "未选择" : ExciseUtils.getAns(bean.quesAnswerS));
            } else {//单选
                tv3.setText(bean.quesAnswerC);
                tv5.setText(TextUtils.isEmpty(bean.quesAnswerS) ? "未选择" : bean.quesAnswerS);
            }
        } else {
            // The other mode reads quesAnswer for type 0, the unordered NoOrderQuesAnswer for
            // other types, and defaultAns for the user. Every call in this class passes true, so
            // this branch does not run from here.
            if (bean.quesType == 0) {
                tv3.setText(bean.quesAnswer);
            } else {
                tv3.setText(ExciseUtils.getAns(bean.NoOrderQuesAnswer));
            }
            tv5.setText(TextUtils.isEmpty(bean.defaultAns) ? "未选择" : bean.defaultAns);
        }
        // The analysis caption and text are hidden or shown together, depending on whether
        // quesAnalysis is empty.
        if (TextUtils.isEmpty(bean.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(bean.quesAnalysis);
        }

    }


    @Override
    public void onGetAnswer(int pos, int action) {
        if (action == 0) {
            // The question number goes into doneList before the mode check, so taps count here
            // even outside the monthly exam.
            doneList.add(this.serialNo);
            if (is_Weeklyquestion()) {
                String selectedAns = ExciseUtils.getSelectedAns(pos);

                // Multi-choice taps build up an answer: the first tap sets quesAnswerS, later ones
                // are merged in through ExciseUtils.getQuesAnswerS. Nothing is scored or recorded
                // until the answer is confirmed in clickNextOrSubmitWeeklyQuestion.
                if (questionsBean.quesType == 2) {//多选
                    if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                        questionsBean.quesAnswerS = selectedAns;
                    } else {
                        questionsBean.quesAnswerS = ExciseUtils.getQuesAnswerS(questionsBean.quesAnswerS, selectedAns);
                    }
                } else {  //单选
                    //选过之后显示下一题
                    questionsBean.quesAnswerS = selectedAns;
                    // Only the first judgement of an open question is scored, so changing the
                    // choice later cannot count twice.
                    if (!questionsBean.isJudgeIsRight && !questionsBean.isActionDown) {
                        questionsBean.isJudgeIsRight = true;
                        if (questionsBean.quesAnswerS.equals(questionsBean.quesAnswerC)) {
                            rightCount++;
                            mRlTvRight.setText("" + rightCount);
                        } else {
                            wrongCount++;
                            mRlTvCha.setText("" + wrongCount);
                        }
                    }
                    // keepNextHidden suppresses the next button for this one tap and is then
                    // reset, so the following tap shows the button again.
                    if (keepNextHidden) {
                        mNext.setVisibility(View.INVISIBLE);
                        keepNextHidden = false;
                    } else {
                        mNext.setVisibility(View.VISIBLE);
                    }
                    //添加到本次答题区
                    if (!TextUtils.isEmpty(selectedAns)) {
                        // Single-choice records keep quesAnswerC raw and use the tapped answer as
                        // quesAnswerS, unlike the converted values in the multi-choice record.
                        TaskAnswerEntity taskAnswerEntity = new TaskAnswerEntity();
                        taskAnswerEntity.quesOption = questionsBean.quesOption;
                        taskAnswerEntity.quesAnswerC = questionsBean.quesAnswerC;
                        taskAnswerEntity.quesAnswerS = selectedAns;
                        taskAnswerEntity.empTaskId = questionsBean.empTaskId;
                        taskAnswerEntity.quesSubject = questionsBean.quesSubject;
                        taskAnswerEntity.quesId = questionsBean.quesId;
                        taskAnswerEntity.serialNo = questionsBean.serialNo;
                        taskAnswerEntity.quesAnalysis = questionsBean.quesAnalysis;
                        taskAnswerEntity.quesType = questionsBean.quesType;
                        taskAnswerEntity.answerTime = System.currentTimeMillis();
                        LogUtils.e("TaskAnswerEntity", "周练--单选题-->" + taskAnswerEntity.toString());
                        mTaskAnswerEntities.add(taskAnswerEntity);//添加到本次答题区里面
                        // Answering the last open question posts every record right away with type
                        // 1.
                        if (checkAllDone() && is_Weeklyquestion()) {
                            postEveryDayAns(1);
                        }
                    }
                }
                // The redraw applies the new state. A single-choice question now has an answer, so
                // its taps stop being reported and the analysis appears; a multi-choice one stays
                // open with its picks marked.
                initWeeklyQuestionsBeanData(this.serialNo);
            }
        } else {
            // Answer-card pick: jumps to the chosen number, closes the card opened by selectSubs
            // and redraws, with no mode check on this path.
            this.serialNo = pos;
            popDialog.dismiss();
            initWeeklyQuestionsBeanData(this.serialNo);
        }

    }

    @Override
    public void onGetAnswer(int serialNo, int position, ExamAdapter adapter) {

    }

    private void submitKnowledgeAnwser() {
        LogUtils.e("mKnowledgeAnswerEntities", "所有数据-->" + GsonUtil.parseTypeToString(mKnowledgeAnswerEntities));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mKnowledgeAnswerEntities));
    }

    /**
     * 收集结果  成功、失败
     */
    private void checkKnowledgeAllDone() {
        // Pass mark is 8 right answers: a rightCount of 8 or more sets isSuccess, and 7 clears it.
        if (rightCount >= 8) {
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        TimeUtils.getLeftTime(allTime - leftTime);
    }


    @Override
    public void onPostErrSubmit() {

    }

    @Override
    public void onPostKnowledgeAnwser(String object) {
        // A knowledge-answer post result recomputes the pass state from the current tallies.
        checkKnowledgeAllDone();
    }

    @Override
    public void onSubmitPracticeQuestion(String filePath) {
        // A practice submission result recomputes the pass state in the same way.
        checkKnowledgeAllDone();
    }

    @Override
    public void onPostEverydayQuestion(QuestionLogEntity lastQuestionLogEntity, int position) {
        // Opens the result screen with the returned log as JSON, the milliseconds since launch,
        // the position value as type, and the exam length in seconds. Example: a reply 95 seconds
        // after launch sends a time of 95000. The call to finish then closes this screen.
        startActivity(new Intent(this, MonthResultInfoActivity.class)
                .putExtra("data", GsonUtil.parseTypeToString(lastQuestionLogEntity)).
                        putExtra("time", System.currentTimeMillis() - mStartTime).putExtra("type", position).putExtra("examDuration", times));
        finish();
    }

    /**
     * 提交本次答题（交卷）
     */
    private void postWeeklyQuestions(List<TaskAnswerEntity> list) {
        // Serializes the list it is given, not the field, and hands it to the presenter. The reply
        // arrives in onPostAllWeeklySubs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(list));
        getPresenter().postAllWeeklySubs(body);
    }

    @Override
    public void onPostAllWeeklySubs(WeeklyResultEntity entity) {
        // Records are cleared first, so a new attempt starts with an empty list whatever the
        // dialog choice.
        mTaskAnswerEntities.clear();
        // The dialog shows the correct, error, total and integral figures returned by the server.
        ShowWeeklyQuestionResultDialog dialog = ShowWeeklyQuestionResultDialog.newInstance(entity.correctNum, entity.errorNum, entity.total, entity.integral, entity.weekQuestionCorrect);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... objects) {
                // Confirm asks for a new question set with the same arguments as the extra-paper
                // button. Cancel leaves the screen as it is.
                getPresenter().getOneWeeklyQuestion(ShareUserInfo.getInstance(MonthExActivity.this).getDeptEmpId(), true, WeeklyPos);
            }

            @Override
            public void onClickCancle(Object... objects) {
            }
        });
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, at the cost of it not being restored later.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(dialog, dialog.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onPostWeeklyquestion() {
        finish();
    }

    @Override
    public void onGetOneWeeklyQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList) {
        // A null or empty reply keeps the current set and only shows a toast.
        if (beanList == null || beanList.size() == 0) {
            ToastUtils.show("暂无题目");
        } else {
            LogUtils.e("beanList", "beanList__>" + beanList.size());
            // Unlike initViewAndData, the new list's isActionDown flags are taken as delivered,
            // and the tallies restart at zero without counting answers already present.
            questionsBeanList = beanList;
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            totalNum = questionsBeanList.size();
            rightCount = 0;
            wrongCount = 0;
            serialNo = 1;
            mRlTvRight.setText(String.valueOf(0));
            mRlTvCha.setText(String.valueOf(0));
            initWeeklyQuestionsBeanData(serialNo);
        }
    }

    /**
     * 显示错题本中对应的题目
     */
    @SuppressLint("WrongConstant")
    public void initErrorEntityData(final int serialNo) {
        // Draws the error-book entry at 1-based serialNo from mAllErrorEntities into the quiz
        // views and the shared adapter. An empty list returns before any view is touched, and
        // serialNo must stay within the list.
        totalNum = mAllErrorEntities.size();
        if (totalNum == 0) {
            return;
        }
        mErrorEntity = mAllErrorEntities.get(serialNo - 1);
        if (mErrorEntity == null) {
            return;
        }
        mQuesId = mErrorEntity.quesId;
        if (mErrorEntity.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        // Every branch below hides both navigation buttons; they differ only in which label they
        // set.
        if (totalNum == 1) {//一题的情况
            if (mErrorEntity.quesType == 2) {
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.INVISIBLE);
                mNext.setText("提交");
            } else {
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.INVISIBLE);
            }
        } else if (totalNum > 1) {//大于一题的情况
            if (serialNo <= 1) {//第一题的情况
                if (mErrorEntity.quesType == 2) {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.INVISIBLE);
                    mLast.setText("提交");
                } else {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.INVISIBLE);
                }
            } else if (serialNo >= totalNum) {//最后一个题的情况
                if (mErrorEntity.quesType == 2) {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.INVISIBLE);
                    mNext.setText("提交");
                } else {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.INVISIBLE);
                }
            } else {//中间的情况
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.INVISIBLE);
                mLast.setText("上一题");
                mNext.setText("下一题");
            }
        }
        mRlTvAll.setText("" + totalNum);
        mRlTvCurrent.setText("" + (serialNo));
        // Types 0, 1 and 2 get the judgement, single and multi labels. Any other type leaves the
        // previous label in place.
        switch (mErrorEntity.quesType) {
            case 0:
                mSub_type.setText("判断题");
                break;
            case 1:
                mSub_type.setText("单选题");
                break;
            case 2:
                mSub_type.setText("多选题");
                break;
        }
        test_title.setText(mErrorEntity.quesSubject);
        if (TextUtils.isEmpty(mErrorEntity.quesPicture)) {
            test_img.setVisibility(View.GONE);
        } else {
            test_img.setVisibility(View.VISIBLE);
            String path = mErrorEntity.quesPicture;
            // The picture path is read from the app's assets, not from the network.
            Bitmap bitMapFromAssets = AssetsUtils.getBitMapFromAssets(this, path);
            test_img.setImageBitmap(bitMapFromAssets);
        }
        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int i = 0;
        String quesAnswerS = mErrorEntity.quesAnswerS;//获取到以前答过的选项
        String quesAnswerC = mErrorEntity.quesAnswerC;

        ArrayList<ExamItemEntity> optionList = new ArrayList<>();
        // Options are used in their stored order, without the reordering that
        // initWeeklyQuestionsBeanData applies.
        for (i = 0; i < mErrorEntity.quesOption.size(); i++) {
            ExamItemEntity examItemEntity = new ExamItemEntity(mErrorEntity.quesOption.get(i));
            optionList.add(examItemEntity);
        }
        mData.addAll(optionList);
        // First draw: the adapter is built around mData with this activity as listener and
        // setMcoExam(true). Multi-choice marks earlier picks from getMultiChance; the other types
        // mark a single default from getSelectedPos.
        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            adapter.setListener(this);
            if (mErrorEntity.quesType == 2) {//多选
                adapter.setMultiChance(true);
                adapter.setMcoExam(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
            } else {
                adapter.setMcoExam(true);
                adapter.setMultiChance(false);
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
            }
            mRecycle.setAdapter(adapter);
            hideAnalyze();
        } else {//设置监听事件
            // Later draws: a multi-choice entry keeps reporting taps until isActionDown is set,
            // and after that it shows the standard picks and the analysis. A single-choice entry
            // stops reporting as soon as it has an answer.
            if (mErrorEntity.quesType == 2) {//多选
                adapter.setMultiChance(true);
                if (!mErrorEntity.isActionDown) {//没有交卷
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                    hideAnalyze();
                } else {//已经交卷了
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(quesAnswerC));
                    showAnalyze(mErrorEntity);
                }
                adapter.setNewData(mData);
            } else {
                adapter.setMultiChance(false);    //单选
                if (!TextUtils.isEmpty(mErrorEntity.quesAnswerS)) {
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(quesAnswerC));
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                    showAnalyze(mErrorEntity);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                    hideAnalyze();
                }
                adapter.setNewData(mData);
            }
        }
    }


    /**
     * 初始化答题布局数据
     *
     * @param serialNo
     */
    @SuppressLint("WrongConstant")
    private void initWeeklyQuestionsBeanData(final int serialNo) {
        // Draws question serialNo (1-based) from questionsBeanList and switches the shared adapter
        // to the matching mode. Callers must keep serialNo within 1..totalNum, since get(serialNo
        // - 1) has no bounds check of its own.
        totalNum = questionsBeanList.size();
        if (totalNum == 0) {
            return;
        }
        questionsBean = questionsBeanList.get(serialNo - 1);
        if (questionsBean == null) {
            return;
        }
        // Button rules: every branch hides the previous button. Next is hidden for a single
        // question, on the last question and on a first multi-choice question; in the other cases
        // it keeps the visibility it had. At the ends, a multi-choice question gives the
        // outward-facing button the submit label.
        if (totalNum == 1) {//一题的情况
            mLast.setVisibility(View.INVISIBLE);
            mNext.setVisibility(View.INVISIBLE);
        } else if (totalNum > 1) {//大于一题的情况
            if (serialNo <= 1) {//第一题的情况
                if (questionsBean.quesType == 2) {//多选
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.INVISIBLE);
                    mLast.setText("提交");
                } else {
                    mLast.setVisibility(View.INVISIBLE);
                }
            } else if (serialNo >= totalNum) {//最后一个题的情况
                if (questionsBean.quesType == 2) {//多选
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.INVISIBLE);
                    mNext.setText("提交");
                } else {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.INVISIBLE);
                }
            } else {//中间的情况
                mLast.setVisibility(View.INVISIBLE);
                mLast.setText("上一题");
                mNext.setText("下一题");
            }
        }
        // A multi-choice answer is confirmed, and then left, with the next button.
        if (questionsBean.quesType == 2 && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {
            mNext.setVisibility(View.VISIBLE);
        }
        if (questionsBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        // mQuesId follows the drawn question so other code in the class can read the current id.
        mQuesId = questionsBean.quesId;
        mRlTvCurrent.setText("" + (serialNo));
        mRlTvAll.setText("" + totalNum);
        switch (questionsBean.quesType) {
            case 0:
                mSub_type.setText("判断题");
                break;
            case 1:
                mSub_type.setText("单选题");
                break;
            case 2:
                mSub_type.setText("多选题");
                break;
        }
        test_title.setText(questionsBean.quesSubject);
        if (TextUtils.isEmpty(questionsBean.quesPicture)) {
            test_img.setVisibility(View.GONE);
        } else {
            test_img.setVisibility(View.VISIBLE);
            String path = questionsBean.quesPicture;
            Bitmap bitMapFromAssets = AssetsUtils.getBitMapFromAssets(this, path);
            test_img.setImageBitmap(bitMapFromAssets);
        }
        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        int i = 0;
        // Options pass through ExciseUtils.getOrderQuesOptionList before becoming rows, so row
        // positions follow that order and not the raw quesOption list.
        List<String> beanQuesOptionList = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption); //获取选项
        String quesAnswerS = questionsBean.quesAnswerS;//获取到以前答过的选项
        String quesAnswerC = questionsBean.quesAnswerC;

        ArrayList<ExamItemEntity> optionList = new ArrayList<>();
        for (i = 0; i < beanQuesOptionList.size(); i++) {
            ExamItemEntity examItemEntity = new ExamItemEntity(beanQuesOptionList.get(i));
            optionList.add(examItemEntity);
        }
        mData.addAll(optionList);
        // First draw: an answered question starts with no listener, both the user's and the
        // standard answers marked and the analysis shown, without calling setMcoExam. An
        // unanswered one starts with this activity as listener and setMcoExam(true).
        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) {//表示答过
                adapter.setListener(null);
                showAnalyze(questionsBean, true);
                if (questionsBean.quesType == 2) {//多选
                    adapter.setMultiChance(true);
                    adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(quesAnswerC));
                } else {
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(quesAnswerC));
                    adapter.setMultiChance(false);
                }
            } else { //没有答过
                adapter.setListener(this);
                hideAnalyze();
                if (questionsBean.quesType == 2) {//多选
                    adapter.setMultiChance(true);
                    adapter.setMcoExam(true);
                    adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                } else {
                    adapter.setMcoExam(true);
                    adapter.setMultiChance(false);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                }
            }
            mRecycle.setAdapter(adapter);
        } else {//设置监听事件
            // Multi-choice keeps reporting taps while it is unconfirmed or empty. Only a
            // confirmed, answered question shows the standard picks and the analysis. Example:
            // picks made but next not yet pressed, so the question stays open.
            if (questionsBean.quesType == 2) {//多选
                adapter.setMultiChance(true);
                if (!questionsBean.isActionDown || TextUtils.isEmpty(questionsBean.quesAnswerS)) {//没有交卷 或没有作答
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                    hideAnalyze();
                } else {//已经交卷了
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(quesAnswerC));
                    showAnalyze(questionsBean, true);
                }
                adapter.setNewData(mData);
            } else {
                // Single-choice stops reporting taps as soon as quesAnswerS is set, and marks both
                // the standard and the chosen positions.
                adapter.setMultiChance(false);    //单选
                if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(quesAnswerC));
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                    showAnalyze(questionsBean, true);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                    hideAnalyze();
                }
                adapter.setNewData(mData);
            }
        }
    }

    /**
     * 点击取消
     */
    private void doFinish() {
        // Asks for confirmation before leaving. Confirm finishes the activity; cancel does
        // nothing, so the countdown keeps running.
        ExciseDialog dialog = ExciseDialog.newInstance();
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... objects) {
                finish();
            }

            @Override
            public void onClickCancle(Object... objects) {
            }
        });
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(dialog, dialog.getTag());
        ft.commitAllowingStateLoss();
    }


    /**
     * 上传数据
     */
    private void postEveryDayAns(int type) {
        // Posts the whole record list as JSON along with the given type. Both calls in this class
        // pass 1.
        LogUtils.e("TaskAnswerEntity", "本次答了-->" + mTaskAnswerEntities.size());
        LogUtils.e("TaskAnswerEntity", "所有数据-->" + GsonUtil.parseTypeToString(mTaskAnswerEntities));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postEverydayQuestion(body, type);
    }


    /**
     * 结束测试
     */
    private void showKnowledgeResultProgressDialog() {
        // Builds "answered/total" and a whole-number percentage truncated toward zero. Example: 3
        // of 8 gives "3/8", 3 * 1.0f / 8 * 100 = 37.5, so 37 percent, with 5 left. When totalNum
        // is 0 the float division gives NaN, which the int cast turns into 0.
        String progressString = mKnowledgeAnswerEntities.size() + "/" + totalNum;
        int i = (int) (mKnowledgeAnswerEntities.size() * 1.0f / totalNum * 100);
        KnowledgeResultProgressDialog progressDialog = KnowledgeResultProgressDialog.newInstance(progressString, i, totalNum - mKnowledgeAnswerEntities.size());
        progressDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... objects) {
                // Confirm hands the knowledge records to submitKnowledgeAnwser; cancel keeps the
                // exam open.
                submitKnowledgeAnwser();
            }

            @Override
            public void onClickCancle(Object... objects) {
            }
        });
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(progressDialog, progressDialog.getTag());
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onBackPressed() {
        // The system back key also goes through the confirmation dialog instead of closing at
        // once.
        doFinish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to tv_Time after the views are gone. timer
        // stays null when initViewAndData never ran.
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }

    private void selectSubAny(String message) {
        // The analysis text goes into a ShowAnyDialog with its submit control hidden.
        popDialogAny = ShowAnyDialog.newInstance("");
        popDialogAny.getSubmitGone(message);
        popDialogAny.setSubmitGone();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(popDialogAny, popDialogAny.getTag());
        ft.commitAllowingStateLoss();
    }

    private void selectSubs() {
        // This activity is the card's listener. The nonzero-action branch of onGetAnswer dismisses
        // this dialog by the same field, so a new card replaces the reference each time.
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        popDialog.setSubmitGone();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(popDialog, popDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onSelectSubject() {

    }


    @Override
    public void handleListView(View v) {
        // Six columns, one number per question: 1 current, 2 not answered, 3 right, 4 wrong.
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        List<ExamItemEntity> list = new ArrayList<>();
        // Answered questions always show right or wrong, even when they are current; the current
        // marker appears only on a current question with no answer. Example: with serialNo 3 and
        // question 3 unanswered, the item is (3, 1); question 1 answered "A" with correct "A"
        // gives (1, 3).
        for (int i = 1; i <= totalNum; i++) {
            ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean bean = questionsBeanList.get(i - 1);
            if (!TextUtils.isEmpty(bean.quesAnswerS)) {
                list.add(new ExamItemEntity(i, bean.quesAnswerS.equals(bean.quesAnswerC) ? 3 : 4));
            } else {
                list.add(new ExamItemEntity(i, i == serialNo ? 1 : 2));
            }
        }
        SelectSubsAdapter adapter = new SelectSubsAdapter(R.layout.item_sele_subs, list, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Error-book variant: both answers always pass through ExciseUtils.getAns, and the
     * not-selected label shows when the converted user answer is empty.
     */
    private void showAnalyze(MyAllErrorEntity entity) {
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv3.setText(ExciseUtils.getAns(entity.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(entity.quesAnswerS)) ? "未选择" : ExciseUtils.getAns(entity.quesAnswerS));
        if (TextUtils.isEmpty(entity.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(entity.quesAnalysis);
        }

    }

    private void hideAnalyze() {
        mRelaAnalysis.setVisibility(View.GONE);
    }

}
