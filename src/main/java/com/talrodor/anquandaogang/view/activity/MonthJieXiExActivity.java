/*
 * Runs a timed, one-question-at-a-time quiz, but only when the launching intent's "from" extra
 * equals "fullstaff_monthQuestion". The questions arrive as a JSON array in the "data" extra, and
 * initWeeklyQuestionsBeanData redraws the 1-based question at serialNo whenever the position or an
 * answer changes. ExamAdapter reports picks through onGetAnswer, which stores the choice on the
 * question bean, updates the right and wrong counters and appends a TaskAnswerEntity.
 * Multiple-choice picks are committed later through the last/next buttons via
 * clickNextOrSubmitWeeklyQuestion. Once checkAllDone sees every question answered, postEveryDayAns
 * sends the collected entities to the presenter, and onPostEverydayQuestion opens
 * MonthResultInfoActivity and finishes this screen.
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
 * 每月一考
 */

public class MonthJieXiExActivity extends BaseActivity<ChapterExeContact.presenter> implements ChapterExeContact.view,
        OnGetSubjectAnswerListener, onSelectSubjectListener {

    @BindView(R.id.img_count_time)
    ImageView img_count_time;
    @BindView(R.id.tv_Time)
    TextView tv_Time;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.ad_colse)
    ImageView mAdColse;
    @BindView(R.id.ad_img)
    ImageView mAdImg;
    @BindView(R.id.ad_rootview)
    RelativeLayout mAdRootview;
    @BindView(R.id.rl_tv_cha)
    TextView mRlTvCha;
    @BindView(R.id.rl_tv_right)
    TextView mRlTvRight;
    @BindView(R.id.end_test)
    TextView end_test;
    @BindView(R.id.title_collection)
    ImageView title_collection;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.time_title)
    TextView mTimeTitle;
    @BindView(R.id.test_title_type)
    TextView test_title_type;
    @BindView(R.id.rl_other_paper)
    TextView rl_other_paper;
    @BindView(R.id.rl_tv_current)
    TextView mRlTvCurrent;
    @BindView(R.id.rl_tv_all)
    TextView mRlTvAll;
    @BindView(R.id.rl_tv_xiegan)
    TextView mRlTvXiegan;
    @BindView(R.id.report_error)
    TextView report_error;
    @BindView(R.id.rl_delete)
    TextView rl_delete;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.tips)
    TextView mYtips;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * The question currently on screen, reassigned by each initWeeklyQuestionsBeanData call.
     * Handlers change its fields in place, so answers and lock flags persist in questionsBeanList
     * when the user navigates away and back.
     */
    private ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean; //周练专用
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.re)
    RelativeLayout mRelaAnalysis;
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv_analyze)
    TextView tv_analyze;
    @BindView(R.id.sub_type)
    TextView mSub_type;
    @BindView(R.id.select_font_size)
    ImageView select_font_size;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    private CountDownTimer timer;
    private ShowAllSubjectsDialog popDialog;
    private ShowAnyDialog popDialogAny;
    private ExamAdapter adapter;
    /**
     * Option rows shared with the adapter; each redraw clears this same list and refills it before
     * handing it back through setNewData.
     */
    List<ExamItemEntity> mData = new ArrayList<>();
    /**
     * 1-based position of the shown question; index into questionsBeanList is serialNo - 1, so
     * question 1 reads element 0.
     */
    private int serialNo = 1;
    /**
     * Replaced wholesale in onGetOneWeeklyQuestion; otherwise filled once from the intent in
     * initViewAndData.
     */
    private List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeanList = new ArrayList<>();
    /**
     * Running tallies shown in mRlTvRight and mRlTvCha; each question is counted at most once
     * thanks to the isJudgeIsRight flag on the bean.
     */
    private int rightCount;
    private int wrongCount;
    private String mQuesId;
    private List<MyAllErrorEntity> mAllErrorEntities = new ArrayList<>();
    /**
     * Recomputed from the active list at the start of every redraw, so it tracks whichever list
     * (questions or error entries) was drawn last.
     */
    private int totalNum;
    private MyAllErrorEntity mErrorEntity;
    /**
     * Stays -1 when the intent has no "pos" extra; passed unchanged to getOneWeeklyQuestion when
     * another question set is requested.
     */
    private int WeeklyPos = -1;
    /**
     * Only its size is read here: end_test compares it with totalNum to decide whether the answers
     * were already submitted.
     */
    private List<MyAllErrorEntity> mKnowledgeAnswerEntities = new ArrayList<>();
    /**
     * Both start at 0; checkKnowledgeAllDone uses their difference as an elapsed-time input.
     */
    private int allTime;
    private long leftTime;
    private boolean isSuccess;
    /**
     * Answers made during this session only, in the order they were committed; this list, not
     * questionsBeanList, becomes the submitted JSON body.
     */
    private List<TaskAnswerEntity> mTaskAnswerEntities = new ArrayList<>();
    /**
     * Wall-clock start in milliseconds, used to report elapsed time to the result screen.
     */
    private long mStartTime;
    /**
     * Set of serial numbers the user picked an option on; as a set, repeated picks on one question
     * add nothing.
     */
    private Set<Integer> doneList = new HashSet<>();

    /**
     * The extra is read on every call; equals on the literal returns false when the extra is
     * absent, so a missing "from" disables the quiz branches.
     */
    private boolean is_Weeklyquestion() {
        return "fullstaff_monthQuestion".equals(mIntent.getStringExtra("from"));
    }

    @Override
    public void initViewAndData() {

        mStartTime = System.currentTimeMillis();
        // 10 * 60 * 1000 = 600000 ms, ticking every 1000 ms into tv_Time. Kept in timer so
        // onDestroy cancels it.
        timer = new PetrTime(10 * 60 * 1000, 1000, tv_Time).start();

        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.maincolor), 0);

        // Outside this mode only the timer and status bar are set up; no question is drawn.
        if (is_Weeklyquestion()) { //每日一题做题部分
            mAdRootview.setVisibility(View.GONE);
            mTimeTitle.setText("每月一考");
            WeeklyPos = mIntent.getIntExtra("pos", -1);
            title_collection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            // With the collection and delete controls hidden, the font-size button is pinned to
            // the parent's right edge with a 12dp margin.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(mIntent.getStringExtra("data"), ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
            // Set here so the counting loop and the first redraw agree;
            // initWeeklyQuestionsBeanData recomputes it anyway.
            totalNum = questionsBeanList.size();
            //每日一题处理逻辑
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (!TextUtils.isEmpty(questionsBeanList.get(i).quesAnswerS)) {
                    if (questionsBeanList.get(i).quesAnswerS.equals(questionsBeanList.get(i).quesAnswerC)) {
                        rightCount++;
                    } else {
                        wrongCount++;
                    }
                    questionsBeanList.get(i).isActionDown = true;
                } else {
                    questionsBeanList.get(i).isActionDown = false;
                }
            }
            // Copies each bean's answer flag and stops at the first false, so isAll ends true only
            // when every flag is true; an empty list leaves it true.
            boolean isAll = true;
            for (int i = 0; i < questionsBeanList.size(); i++) {
                isAll = questionsBeanList.get(i).answer;
                if (!questionsBeanList.get(i).answer) {
                    break;
                }
            }
            if (isAll) {
                rl_other_paper.setVisibility(View.VISIBLE);
            } else {
                rl_other_paper.setVisibility(View.GONE);
            }
            mRlTvRight.setText(String.valueOf(rightCount));
            mRlTvCha.setText(String.valueOf(wrongCount));
            // Shows question 1; initWeeklyQuestionsBeanData reads element pos - 1 first, so the
            // list needs at least one entry here.
            initWeeklyQuestionsBeanData(1);
            return;
        }
    }

    @Override
    public ChapterExeContact.presenter initPresenter() {
        return new ChapterExePresenter(this);
    }

    @Override
    public void getAllErrorSubList(List<MyAllErrorEntity> mAllErrorEntities) {
        // Stores the list handed back by the presenter and draws entry serialNo through the
        // error-entry layout instead of the quiz layout.
        LogUtils.e(TAG, GsonUtil.parseTypeToString(mAllErrorEntities));
        this.mAllErrorEntities = mAllErrorEntities;
        initErrorEntityData(serialNo);
    }

    @OnClick({R.id.tips, R.id.end_test, R.id.rl_other_paper, R.id.back, R.id.last, R.id.next, R.id.select_font_size, R.id.ad_img,
            R.id.ad_colse, R.id.report_error, R.id.rl, R.id.title_collection, R.id.rl_delete})
    public void onViewClicked(View view) {
        // Dispatches by view id; the ids rl_other_paper, rl and tips act on questionsBeanList at
        // the current serialNo.
        switch (view.getId()) {
            case R.id.ad_colse:
                mAdRootview.setVisibility(View.GONE);
                break;
            case R.id.back:
                doFinish();
                break;
            case R.id.end_test:
                // When the knowledge list already holds totalNum entries the submission is treated
                // as done and only a toast is shown; otherwise the confirmation dialog decides.
                if (mKnowledgeAnswerEntities.size() == totalNum) {
                    ToastUtils.show("已经提交过试题");
                    return;
                }
                showKnowledgeResultProgressDialog();
                break;
            case R.id.tips:
                // Opens the analysis text of the question at serialNo in a dialog.
                selectSubAny(questionsBeanList.get(serialNo - 1).quesAnalysis);

                break;
            case R.id.rl:
                selectSubs();
                break;
            case R.id.rl_other_paper:
                // Pending answers are dropped first, so answers from the current set cannot be
                // mixed into the next submission; the new set arrives in onGetOneWeeklyQuestion.
                mTaskAnswerEntities.clear();
                getPresenter().getOneWeeklyQuestion(ShareUserInfo.getInstance(this).getDeptEmpId(), true, WeeklyPos);
                break;
            case R.id.last:
                if (is_Weeklyquestion()) {
                    // The label decides the path: any text other than "上一题", such as "提交", routes
                    // to clickNextOrSubmitWeeklyQuestion, which may commit a multiple-choice
                    // selection.
                    if ("上一题".equals(mLast.getText().toString().trim())) {
                        if (questionsBean == null) {
                            return;
                        }
                        // A multiple-choice question that is locked and answered just steps back;
                        // unlocked ones go through clickNextOrSubmitWeeklyQuestion, which either
                        // moves or commits the pending selection.
                        if (questionsBean.quesType == 2) { //多选题
                            if (questionsBean.isActionDown) {
                                if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                                    clickNextOrSubmitWeeklyQuestion(false);
                                } else {
                                    serialNo--;
                                    initWeeklyQuestionsBeanData(serialNo);
                                }
                            } else {
                                clickNextOrSubmitWeeklyQuestion(false);
                            }
                        } else { //单选 判断
                            // Single-choice and true/false answers are scored as soon as they are
                            // picked, so stepping back needs no commit.
                            serialNo--;
                            initWeeklyQuestionsBeanData(serialNo);
                        }
                    } else {
                        clickNextOrSubmitWeeklyQuestion(false);
                    }
                }
                break;
            case R.id.next:
                // Hidden here; every run of initWeeklyQuestionsBeanData with at least one question
                // sets it visible again, so it stays hidden only on paths that skip the redraw,
                // such as the null return below.
                keepNextHidden = false;
                mNext.setVisibility(View.INVISIBLE);
                if (is_Weeklyquestion()) {
                    // Only middle positions set this label to "下一题"; on the last question a
                    // multiple-choice redraw writes "提交", which sends the click to the else branch
                    // and commits the selection.
                    if ("下一题".equals(mNext.getText().toString().trim())) {
                        if (questionsBean == null) {
                            return;
                        }

                        // Mirrors the last-button logic, but moving forward.
                        if (questionsBean.quesType == 2) { //多选题
                            if (questionsBean.isActionDown) {
                                if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                                    clickNextOrSubmitWeeklyQuestion(true);
                                } else {
                                    serialNo++;
                                    initWeeklyQuestionsBeanData(serialNo);
                                }
                            } else {
                                clickNextOrSubmitWeeklyQuestion(true);
                            }
                        } else { //单选 判断
                            // Advance clamped to totalNum, then the next button is removed on the
                            // final question. Example with 5 questions at serialNo 5: 6 is clamped
                            // back to 5, the question is redrawn and mNext becomes GONE.
                            serialNo++;
                            if (serialNo > totalNum) {
                                serialNo = totalNum;
                            }
                            initWeeklyQuestionsBeanData(serialNo);
                            if (serialNo == questionsBeanList.size()) {
                                mNext.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        clickNextOrSubmitWeeklyQuestion(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * True only when every question has a non-empty quesAnswerS, including answers loaded from the
     * intent; an empty list returns true.
     */
    private boolean checkAllDone() {
        boolean isAnwsered = true;
        for (int i = 0; i < questionsBeanList.size(); i++) {
            if (TextUtils.isEmpty(questionsBeanList.get(i).quesAnswerS)) {
                isAnwsered = false;
                break;
            }
        }
        return isAnwsered;
    }

    @Override
    public void onCollectSubject(String message) {
        ToastUtils.show(message);
    }

    /**
     * 日常练习中的多选题点击下一题或提交
     */
    private void clickNextOrSubmitWeeklyQuestion(boolean isNext) {
        if (!questionsBean.isActionDown) { //是否提交过
            if (TextUtils.isEmpty(questionsBean.quesAnswerS)) { //多选中未选择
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
            } else { //多选中有选择
                // isJudgeIsRight guards against scoring and recording the same question twice if
                // the commit path is reached again.
                if (!questionsBean.isJudgeIsRight && !questionsBean.isActionDown) {
                    // isActionDown must be set before the redraw below: the refresh branch locks a
                    // multiple-choice question only when isActionDown is true and a selection
                    // exists, and only then does it show the standard answer.
                    questionsBean.isActionDown = true;
                    // Detaching the listener stops the adapter from reporting further picks for
                    // this committed question.
                    adapter.setListener(null);
                    showAnalyze(questionsBean, true);
                    initWeeklyQuestionsBeanData(serialNo);
                    questionsBean.isJudgeIsRight = true;
                    // The raw stored strings are compared, before the getAns formatting that the
                    // recorded entity receives.
                    if (questionsBean.quesAnswerC.equals(questionsBean.quesAnswerS)) {
                        rightCount++;
                        mRlTvRight.setText("" + rightCount);
                    } else {
                        wrongCount++;
                        mRlTvCha.setText("" + wrongCount);
                    }

                    TaskAnswerEntity mTaskAnswerEntity = new TaskAnswerEntity();
                    mTaskAnswerEntity.quesOption = questionsBean.quesOption;
                    // Multiple-choice answers are stored in their getAns form, while the
                    // single-choice path records the raw strings.
                    mTaskAnswerEntity.quesAnswerC = ExciseUtils.getAns(questionsBean.quesAnswerC);
                    mTaskAnswerEntity.quesAnswerS = ExciseUtils.getAns(questionsBean.quesAnswerS);
                    mTaskAnswerEntity.empTaskId = questionsBean.empTaskId;
                    mTaskAnswerEntity.quesSubject = questionsBean.quesSubject;
                    mTaskAnswerEntity.quesId = questionsBean.quesId;
                    mTaskAnswerEntity.serialNo = questionsBean.serialNo;
                    mTaskAnswerEntity.quesAnalysis = questionsBean.quesAnalysis;
                    mTaskAnswerEntity.quesType = questionsBean.quesType;
                    // Commit time in milliseconds since the epoch.
                    mTaskAnswerEntity.answerTime = System.currentTimeMillis();
                    LogUtils.e("TaskAnswerEntity", "周练--多选题-->" + mTaskAnswerEntity.toString());
                    mTaskAnswerEntities.add(mTaskAnswerEntity);

                    // The whole set is posted as soon as the last open question is committed; type
                    // 1 is echoed back in onPostEverydayQuestion.
                    if (checkAllDone()) {
                        if (is_Weeklyquestion()) { //提交每日一题的所有答案
                            postEveryDayAns(1);
                        }
                    }
                }
            }
        } else {
            // Locked questions only navigate, using the same clamping as the unanswered case.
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
     * With isJudge true, tv3 shows the correct answer and tv5 the user's answer, formatted with
     * getAns for multiple choice; with false, the quesAnswer, NoOrderQuesAnswer and defaultAns
     * fields are used instead. Every shown call passes true. The analysis label and text are
     * hidden when quesAnalysis is empty.
     */
    private void showAnalyze(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean, boolean isJudge) {
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        if (isJudge) {
            if (questionsBean.quesType == 2) {
                tv3.setText(ExciseUtils.getAns(questionsBean.quesAnswerC));
                tv5.setText(TextUtils.isEmpty(questionsBean.quesAnswerS) ? "未选择" : ExciseUtils.getAns(questionsBean.quesAnswerS));
            } else {
                tv3.setText(questionsBean.quesAnswerC);
                tv5.setText(TextUtils.isEmpty(questionsBean.quesAnswerS) ? "未选择" : questionsBean.quesAnswerS);
            }
        } else {
            if (questionsBean.quesType == 0) {
                tv3.setText(questionsBean.quesAnswer);
            } else {
                tv3.setText(ExciseUtils.getAns(questionsBean.NoOrderQuesAnswer));
            }
            tv5.setText(TextUtils.isEmpty(questionsBean.defaultAns) ? "未选择" : questionsBean.defaultAns);
        }

        if (TextUtils.isEmpty(questionsBean.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(questionsBean.quesAnalysis);
        }
    }

    @Override
    public void onGetAnswer(int pos, int action) {
        if (action == 0) { //获取答案
            doneList.add(serialNo);
            if (is_Weeklyquestion()) { //每日一题

                // Converts the option index into the answer string that is compared with
                // quesAnswerC.
                String selectedAns = ExciseUtils.getSelectedAns(pos);
                // Multiple-choice picks accumulate through getQuesAnswerS and are not scored here;
                // scoring waits for the commit in clickNextOrSubmitWeeklyQuestion.
                if (questionsBean.quesType == 2) { //多选
                    if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                        questionsBean.quesAnswerS = selectedAns;
                    } else {
                        questionsBean.quesAnswerS = ExciseUtils.getQuesAnswerS(questionsBean.quesAnswerS, selectedAns);
                    }
                } else {
                    // Single-choice and true/false questions take the latest pick outright and are
                    // scored on this first pick.
                    questionsBean.quesAnswerS = selectedAns;

                    //更新自己答题的views
                    //只有新题目第一次判断才处理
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
                    // Both branches make mNext visible again after it was hidden in the next-click
                    // handler; keepNextHidden is only cleared.
                    if (keepNextHidden) {
                        mNext.setVisibility(View.VISIBLE);
                        keepNextHidden = false;
                    } else {
                        mNext.setVisibility(View.VISIBLE);
                    }
                    // An entity is recorded only for a non-empty answer string, so a pick that
                    // maps to an empty string leaves the question unrecorded.
                    if (!TextUtils.isEmpty(selectedAns)) {

                        TaskAnswerEntity mTaskAnswerEntity = new TaskAnswerEntity();
                        mTaskAnswerEntity.quesOption = questionsBean.quesOption;
                        mTaskAnswerEntity.quesAnswerC = questionsBean.quesAnswerC;
                        mTaskAnswerEntity.quesAnswerS = selectedAns;
                        mTaskAnswerEntity.empTaskId = questionsBean.empTaskId;
                        mTaskAnswerEntity.quesSubject = questionsBean.quesSubject;
                        mTaskAnswerEntity.quesId = questionsBean.quesId;
                        mTaskAnswerEntity.serialNo = questionsBean.serialNo;
                        mTaskAnswerEntity.quesAnalysis = questionsBean.quesAnalysis;
                        mTaskAnswerEntity.quesType = questionsBean.quesType;
                        mTaskAnswerEntity.answerTime = System.currentTimeMillis();
                        LogUtils.e("TaskAnswerEntity", "周练--单选题-->" + mTaskAnswerEntity.toString());
                        mTaskAnswerEntities.add(mTaskAnswerEntity);
                        // Checked after every recorded answer, so the final open question triggers
                        // the submission immediately.
                        if (checkAllDone()) {
                            if (is_Weeklyquestion()) { //提交每日一题的所有答案
                                postEveryDayAns(1);
                            }
                        }
                    }
                }
                // Because quesAnswerS is now non-empty, a single-choice question redraws locked
                // with its standard answer and analysis; a multiple-choice one stays open.
                initWeeklyQuestionsBeanData(serialNo);
            }
        } else { //跳转到某一题
            // The picker is dismissed after serialNo is set, then the picked question is drawn.
            serialNo = pos;
            popDialog.dismiss();
            initWeeklyQuestionsBeanData(serialNo);
        }
    }

    /**
     * 提交专项练习 每次提交所有答案
     */
    private void submitKnowledgeAnwser() {
        LogUtils.e("mKnowledgeAnswerEntities", "所有数据-->" + GsonUtil.parseTypeToString(mKnowledgeAnswerEntities));
        // Serializes mKnowledgeAnswerEntities as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mKnowledgeAnswerEntities));
    }

    /**
     * 检查做题情况
     */
    private void checkKnowledgeAllDone() {
        // Pass mark is 8 correct answers: 8 or more sets isSuccess true, 7 sets it false.
        if (rightCount >= 8) {
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        TimeUtils.getLeftTime(allTime - leftTime);
    }

    @Override
    public void onPostKnowledgeAnwser(String data) {
        // Both server replies lead to the same recomputation of isSuccess.
        checkKnowledgeAllDone();
    }

    @Override
    public void onSubmitPracticeQuestion(String data) {
        checkKnowledgeAllDone();
    }

    @Override
    public void onPostErrSubmit() {
    }

    @Override
    public void onPostEverydayQuestion(QuestionLogEntity data, int type) {
        // The result is forwarded as JSON, together with the elapsed milliseconds and the type
        // passed to postEveryDayAns. Example: 95 seconds after the screen opened, "time" is 95000.
        // This screen then closes.
        startActivity(new Intent(this, MonthResultInfoActivity.class).putExtra("data", GsonUtil.parseTypeToString(data))
                .putExtra("time", System.currentTimeMillis() - mStartTime).putExtra("type", type));
        finish();
    }

    /*
     * 提交周练的所有答案
     * */
    private void postWeeklyQuestions(List<TaskAnswerEntity> mTaskAnswerEntities) {
        // Sends the given answers as one JSON array; the server reply arrives in
        // onPostAllWeeklySubs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postAllWeeklySubs(body);
    }

    @Override
    public void onPostAllWeeklySubs(WeeklyResultEntity data) {
        // The pending answers are cleared once the server has accepted them. Confirming the result
        // dialog then requests the next set with the same WeeklyPos.
        mTaskAnswerEntities.clear();
        ShowWeeklyQuestionResultDialog dialog = ShowWeeklyQuestionResultDialog.newInstance(data.correctNum, data.errorNum, data.total, data.integral, data.weekQuestionCorrect);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... params) {
                getPresenter().getOneWeeklyQuestion(ShareUserInfo.getInstance(MonthJieXiExActivity.this).getDeptEmpId(), true, WeeklyPos);
            }

            @Override
            public void onClickCancle(Object... params) {

            }
        });
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, at the cost of the dialog not being restored.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(dialog, dialog.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onPostWeeklyquestion() {
        // The screen closes once the presenter reports this post.
        finish();
    }

    @Override
    public void onGetOneWeeklyQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList) {
        // A null or empty reply keeps the current set on screen and only shows a toast.
        if (beanList == null || beanList.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        }
        LogUtils.e("beanList", "beanList__>" + beanList.size());
        questionsBeanList = beanList;
        LogUtils.e("questionsBeanList", questionsBeanList.size() + "");
        // Counters and position restart for the new set. Unlike initViewAndData, beans that
        // already carry quesAnswerS are not counted here.
        totalNum = questionsBeanList.size();
        rightCount = 0;
        wrongCount = 0;
        serialNo = 1;
        mRlTvRight.setText(String.valueOf(0));
        mRlTvCha.setText(String.valueOf(0));
        initWeeklyQuestionsBeanData(1);
    }

    @SuppressLint("WrongConstant")
    public void initErrorEntityData(int pos) {
        totalNum = mAllErrorEntities.size();
        if (totalNum == 0) {
            return;
        }
        mErrorEntity = mAllErrorEntities.get(pos - 1);
        if (mErrorEntity == null) {
            return;
        }

        mQuesId = mErrorEntity.quesId;
        if (mErrorEntity.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        // Button setup by position: mLast ends up INVISIBLE in every branch and mNext VISIBLE;
        // "提交" is written into mLast at the first multiple-choice entry and into mNext at the last
        // one or when there is a single entry.
        if (totalNum == 1) {
            if (mErrorEntity.quesType == 2) { // 如果是多选题
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.VISIBLE);
                mNext.setText("提交");
            } else { // 如果不是多选题
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.VISIBLE);
            }
        } else if (totalNum > 1) {
            if (pos <= 1) {
                if (mErrorEntity.quesType == 2) { // 如果是多选题
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mLast.setText("提交");
                } else { // 如果不是多选题
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                }
            } else if (pos >= totalNum) {
                if (mErrorEntity.quesType == 2) { // 如果是多选题
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mNext.setText("提交");
                } else { // 如果不是多选题
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                }
            } else {
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.VISIBLE);
                mLast.setText("上一题");
                mNext.setText("下一题");
            }
        }

        mRlTvAll.setText("" + totalNum);
        mRlTvCurrent.setText(pos + "");
        int quesType = mErrorEntity.quesType;
        switch (quesType) {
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
            Bitmap mBitmap = AssetsUtils.getBitMapFromAssets(this, mErrorEntity.quesPicture);
            test_img.setImageBitmap(mBitmap);
        }
        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Options are shown in their stored order here; the quiz path reorders them through
        // getOrderQuesOptionList.
        for (int i = 0; i < mErrorEntity.quesOption.size(); i++) {
            ExamItemEntity mExamItemEntity = new ExamItemEntity(mErrorEntity.quesOption.get(i));
            mData.add(mExamItemEntity);
        }
        // The chosen answer (S) and the correct answer (C) as stored strings; the trailing notes
        // show the letter form.
        String oldChance = mErrorEntity.quesAnswerS; //AB
        String standardChance = mErrorEntity.quesAnswerC; //ACB

        // A newly built adapter always starts open for input. A reused adapter locks a
        // multiple-choice entry only when isActionDown is set, and a single-choice entry whenever
        // an answer exists.
        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            adapter.setListener(this);
            if (mErrorEntity.quesType == 2) { //多选
                adapter.setMultiChance(true);
                adapter.setMcoExam(true);
                adapter.setMultichance(ExciseUtils.getMultiChance(oldChance));
            } else { //单个
                adapter.setMcoExam(true);
                adapter.setMultiChance(false);
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(oldChance));
            }
            mRecycle.setAdapter(adapter);
            hideAnalyze();
        } else {
            if (mErrorEntity.quesType == 2) { //多选
                adapter.setMultiChance(true);
                if (!mErrorEntity.isActionDown) { //未提交过
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setMultichance(ExciseUtils.getMultiChance(oldChance));
                    hideAnalyze();
                } else {//提交过
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(standardChance));
                    showAnalyze(mErrorEntity);
                }
                adapter.setNewData(mData);
            } else {
                adapter.setMultiChance(false);
                if (!TextUtils.isEmpty(mErrorEntity.quesAnswerS)) {
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(standardChance));
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(oldChance));
                    showAnalyze(mErrorEntity);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(oldChance));
                    hideAnalyze();
                }
                adapter.setNewData(mData);
            }
        }
    }


    /*
     * 周练部分
     */
    @SuppressLint("WrongConstant")
    private void initWeeklyQuestionsBeanData(int pos) {

        totalNum = questionsBeanList.size();
        questionsBean = questionsBeanList.get(pos - 1);
        if (totalNum == 0) {
            return;
        }
        if (questionsBean == null) {
            return;
        }
        // mLast is set INVISIBLE in every branch and mNext VISIBLE. Labels are reset to
        // "上一题"/"下一题" only at middle positions, so a "提交" written at an end position stays until a
        // middle question is drawn. Example with 5 questions: a multiple-choice question 5 sets
        // mNext to "提交", and moving to question 3 resets it.
        if (totalNum == 1) {
            mLast.setVisibility(View.INVISIBLE);
            mNext.setVisibility(View.VISIBLE);
        } else if (totalNum > 1) {
            if (pos <= 1) {
                if (questionsBean.quesType == 2) { // 如果是多选题
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mLast.setText("提交");
                } else { // 如果不是多选题
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                }
            } else if (pos >= totalNum) {
                if (questionsBean.quesType == 2) { // 如果是多选题
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mNext.setText("提交");
                } else { // 如果不是多选题
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                }
            } else {
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.VISIBLE);
                mLast.setText("上一题");
                mNext.setText("下一题");
            }
        }
        if (questionsBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        mQuesId = questionsBean.quesId;
        // Position and total are written after the early returns, so an empty or null question
        // leaves the previous counter text in place.
        mRlTvCurrent.setText(pos + "");
        mRlTvAll.setText("" + totalNum);
        int quesType = questionsBean.quesType;
        switch (quesType) {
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
            Bitmap mBitmap = AssetsUtils.getBitMapFromAssets(this, questionsBean.quesPicture);
            test_img.setImageBitmap(mBitmap);
        }
        mData.clear();
        // A fresh layout manager is attached on every redraw, replacing the previous one.
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //每个选项的排序问题
        List<String> odderList = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
        for (int i = 0; i < odderList.size(); i++) {
            ExamItemEntity mExamItemEntity = new ExamItemEntity(odderList.get(i));
            mData.add(mExamItemEntity);
        }
        // The chosen answer (S) drives the highlighted picks; the correct answer (C) drives the
        // standard markers once a question is locked.
        String oldChance = questionsBean.quesAnswerS; //AB
        String standardChance = questionsBean.quesAnswerC; //ACB

        // First build: any stored answer locks the question, whatever its type, and shows the
        // standard answer and analysis; this is how answers loaded from the intent appear locked.
        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) { //提交过
                adapter.setListener(null);
                showAnalyze(questionsBean, true);
                if (questionsBean.quesType == 2) {//多选
                    adapter.setMultiChance(true);
                    adapter.setMultichance(ExciseUtils.getMultiChance(oldChance));
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(standardChance));
                } else { //单选
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(oldChance));
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(standardChance));
                    adapter.setMultiChance(false);
                }
            } else {
                adapter.setListener(this);
                hideAnalyze();
                if (questionsBean.quesType == 2) { //多选
                    adapter.setMultiChance(true);
                    adapter.setMcoExam(true);
                    adapter.setMultichance(ExciseUtils.getMultiChance(oldChance));
                } else {
                    adapter.setMcoExam(true);
                    adapter.setMultiChance(false);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(oldChance));
                }
            }
            mRecycle.setAdapter(adapter);
        } else {
            if (questionsBean.quesType == 2) { //多选
                adapter.setMultiChance(true);
                // On a refresh, a multiple-choice question locks only when isActionDown is set and
                // a selection exists. The first-build branch above locks on any non-empty answer.
                // So a partial selection made on this screen stays editable until it is submitted.
                if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) { //是否提交过
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(standardChance));
                    showAnalyze(questionsBean, true);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setMultichance(ExciseUtils.getMultiChance(oldChance));
                    hideAnalyze();
                }
                adapter.setNewData(mData);
            } else {
                // Single-choice and true/false questions lock as soon as quesAnswerS is non-empty,
                // which is why onGetAnswer's redraw locks them right after the pick.
                adapter.setMultiChance(false);

                if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(standardChance));
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(oldChance));
                    showAnalyze(questionsBean, true);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(oldChance));
                    hideAnalyze();
                }
                adapter.setNewData(mData);
            }
        }
    }

    private void doFinish() {
        // Back and back-press both just close the screen, without submitting.
        finish();
    }

    /**
     * 提交每日一题的所有答案
     */
    private void postEveryDayAns(int type) {
        LogUtils.e("TaskAnswerEntity", "本次答了-->" + mTaskAnswerEntities.size());
        LogUtils.e("TaskAnswerEntity", "所有数据-->" + GsonUtil.parseTypeToString(mTaskAnswerEntities));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postEverydayQuestion(body, type);
    }

    /**
     * 应该提交吗
     */
    private void showKnowledgeResultProgressDialog() {
        // Arguments are progress text, percentage and remaining count. Example: 3 of 10 gives
        // "3/10", 30 and 7. With totalNum 0 the float division yields NaN, and the int cast of NaN
        // is 0.
        KnowledgeResultProgressDialog mKnowledgeResultProgressDialog = KnowledgeResultProgressDialog.newInstance(mKnowledgeAnswerEntities.size() + "/" + totalNum, (int) (mKnowledgeAnswerEntities.size() * 1.0f / totalNum * 100), totalNum - mKnowledgeAnswerEntities.size());
        mKnowledgeResultProgressDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... params) {
                // Confirming only builds the request body; cancelling does nothing.
                submitKnowledgeAnwser();
            }

            @Override
            public void onClickCancle(Object... params) {
            }
        });
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(mKnowledgeResultProgressDialog, mKnowledgeResultProgressDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initViewAndData created the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the given analysis text in a dialog with its submit control hidden.
     */
    private void selectSubAny(String analysis) {
        popDialogAny = ShowAnyDialog.newInstance("");
        popDialogAny.getSubmitGone(analysis);
        popDialogAny.setSubmitGone();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(popDialogAny, popDialogAny.getTag());
        ft.commitAllowingStateLoss();
    }


    /**
     * Opens the question picker with this activity as listener; onGetAnswer's jump branch
     * dismisses this popDialog after setting serialNo.
     */
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        popDialog.setSubmitGone();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(popDialog, popDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void handleListView(View mView) {
        RecyclerView mRecyclerView = mView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        List<ExamItemEntity> mDataExam = new ArrayList<>();
        // One number per question: 1 current, 2 not answered, 3 right, 4 wrong.
        for (int i = 1; i <= totalNum; i++) {
            ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean bean = questionsBeanList.get(i - 1);
            if (!TextUtils.isEmpty(bean.quesAnswerS)) {
                mDataExam.add(new ExamItemEntity(i, bean.quesAnswerS.equals(bean.quesAnswerC) ? 3 : 4));
            } else {
                mDataExam.add(new ExamItemEntity(i, i == serialNo ? 1 : 2));
            }
        }
        mRecyclerView.setAdapter(new SelectSubsAdapter(R.layout.item_sele_subs, mDataExam, this));
    }

    /**
     * Overload for error entries: both answers always go through getAns, and an empty formatted
     * answer shows "未选择".
     */
    private void showAnalyze(MyAllErrorEntity mAllErrorEntity) {
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv3.setText(ExciseUtils.getAns(mAllErrorEntity.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(mAllErrorEntity.quesAnswerS)) ? "未选择" : ExciseUtils.getAns(mAllErrorEntity.quesAnswerS));
        if (TextUtils.isEmpty(mAllErrorEntity.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(mAllErrorEntity.quesAnalysis);
        }
    }

    /**
     * Cleared by the next-button handler and by onGetAnswer; both branches in onGetAnswer show
     * mNext, so the flag does not change the visibility outcome.
     */
    public boolean keepNextHidden;

    /**
     * Hides only the container; the answer and analysis texts inside keep their last values until
     * showAnalyze overwrites them.
     */
    private void hideAnalyze() {
        mRelaAnalysis.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewId() {
        // Layout inflated for this screen.
        return R.layout.activity_monthjiexi_exe;
    }

    /**
     * Adapter callback variant that is left empty here, so such events have no effect.
     */
    @Override
    public void onGetAnswer(int pos, int type, final ExamAdapter mExamAdapter) {
    }

    @Override
    public void onDeleteSubject(String subject) {

    }

    @Override
    public void onSelectSubject() {

    }
}
