/*
 * Runs a single question-answering screen in one of six modes, chosen by the "from" intent extra:
 * my errors, chapter practice, my collection, knowledge contest, everyday questions and weekly
 * questions. Error, collection and contest questions live in mAllErrorEntities and are drawn by
 * initErrorEntityData. Chapter questions live in questionsBeanList and are drawn by
 * initQuestionsBeanData, and everyday and weekly questions use the same list through
 * initWeeklyQuestionsBeanData. Each of those methods rebuilds mData and reconfigures one shared
 * ExamAdapter for the question at the 1-based serialNo. Option taps and number-grid jumps come
 * back through onGetAnswer, which stores the answer, updates the right and wrong counters and
 * collects answer records. Those records are sent as JSON request bodies through the presenter,
 * whose callbacks re-render the screen, show a result dialog or finish.
 */
package com.talrodor.anquandaogang.view.activity;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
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
import com.talrodor.anquandaogang.greenDao.AnswerLogEntity;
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
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChapterExeActivity extends BaseActivity<ChapterExeContact.presenter> implements ChapterExeContact.view, OnGetSubjectAnswerListener, onSelectSubjectListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.doubleSure)
    TextView doubleSure;
    @BindView(R.id.rl_tv_current)
    TextView mRlTvCurrent;
    @BindView(R.id.rl_tv_all)
    TextView mRlTvAll;
    @BindView(R.id.sub_type)
    TextView mSub_type;
    @BindView(R.id.test_title_type)
    TextView test_title_type;
    @BindView(R.id.test_title)
    TextView test_title;
    @BindView(R.id.tips)
    TextView mYtips;
    @BindView(R.id.rl_delete)
    TextView rl_delete;
    @BindView(R.id.test_img)
    ImageView test_img;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.last)
    TextView mLast;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.rl_tv_right)
    TextView mRlTvRight;
    @BindView(R.id.rl_tv_cha)
    TextView mRlTvCha;
    @BindView(R.id.re)
    View mRelaAnalysis;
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
    @BindView(R.id.tv_analyze)
    TextView tv_analyze;
    @BindView(R.id.rl_other_paper)
    TextView rl_other_paper;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.select_font_size)
    ImageView select_font_size;
    @BindView(R.id.report_error)
    TextView report_error;
    @BindView(R.id.rl_tv_xiegan)
    TextView mRlTvXiegan;

    @BindView(R.id.img_count_time)
    ImageView img_count_time;

    @BindView(R.id.end_test)
    TextView end_test;
    @BindView(R.id.time_title)
    TextView mTimeTitle;

    @BindView(R.id.title_collection)
    ImageView title_collection;

    @BindView(R.id.ad_rootview)
    RelativeLayout mAdRootview;
    @BindView(R.id.ad_colse)
    ImageView mAdColse;
    @BindView(R.id.ad_img)
    ImageView mAdImg;

    /**
     * Option rows for the question on screen; every render method clears and refills this list and
     * hands it to the adapter, so it never holds rows from two questions at once.
     */
    List<ExamItemEntity> mData = new ArrayList<>();


    /**
     * 1-based number of the shown question; the list index is always serialNo - 1.
     * clickNextOrSubmit, clickNextOrSubmitWeeklyQuestion and the next button clamp it to
     * 1..totalNum.
     */
    private int serialNo = 1;
    /**
     * totalNum is recomputed from the active list's size by each render method; rightCount and
     * wrongCount are mirrored into mRlTvRight and mRlTvCha whenever they change.
     */
    private int totalNum, rightCount, wrongCount;
    /**
     * Created on the first render and reused afterwards; giving it this as listener makes options
     * tappable, and setting the listener to null locks the question after it is answered or
     * confirmed.
     */
    private ExamAdapter adapter;
    private ShowAnyDialog popDialogAny;
    /**
     * Set by selectSubs; the jump path of onGetAnswer dismisses it, so that path relies on the
     * number dialog having been opened first.
     */
    private ShowAllSubjectsDialog popDialog;
    /**
     * Pass flag set in checkKnowledgeAllDone from rightCount once a contest submit returns.
     */
    private boolean isSuccess;
    /**
     * Contest duration in milliseconds, taken from the "time" extra in seconds, e.g. 600 becomes
     * 600000.
     */
    private int allTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chapter_exe;
    }

    /**
     * Questions for chapter, everyday and weekly modes; index serialNo - 1 is the question on
     * screen.
     */
    private List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeanList = new ArrayList<>();
    /**
     * Questions for my errors, my collection and the contest; replaced by the presenter's list in
     * error mode and shrunk by deleteErrorEntity.
     */
    private List<MyAllErrorEntity> mAllErrorEntities = new ArrayList<>();

    /**
     * Current item of mAllErrorEntities, reassigned on every initErrorEntityData call and mutated
     * in place as the user answers.
     */
    private MyAllErrorEntity mErrorEntity;
    /**
     * Current item of questionsBeanList, reassigned by initQuestionsBeanData and
     * initWeeklyQuestionsBeanData.
     */
    private ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean questionsBean;
    /**
     * Correct answer of the current everyday or weekly question, stored by
     * initWeeklyQuestionsBeanData and read again when the doubleSure button reveals the standard
     * answer.
     */
    String stringAns_c;

    /**
     * Index from the "pos" extra, passed back to the presenter whenever another weekly set is
     * requested.
     */
    private int WeeklyPos = -1;
    private int mTimeOut = -1;

    /**
     * True when the contest "type" extra is "liangongfang"; it picks the submit call in
     * submitKnowledgeAnwser and raises the pass mark in checkKnowledgeAllDone from 4 to 8.
     */
    private boolean isLiangongfang;

    /**
     * Contest answers to submit, one entry per answered question; its size compared with totalNum
     * decides the automatic submit and what end_test does.
     */
    private List<MyAllErrorEntity> mKnowledgeAnswerEntities = new ArrayList<>();
    private long mStartTime;//记录答题开始时间
    private long leftTime;//记录知识竞赛剩余时间

    /**
     * Everyday and weekly answer records serialized by postEveryDayAns; cleared before another
     * weekly set is fetched and after a weekly result arrives.
     */
    private List<TaskAnswerEntity> mTaskAnswerEntities = new ArrayList<>();
    /**
     * Serial numbers on which an option has been tapped; being a set, repeated taps on one
     * question add it once.
     */
    private Set<Integer> doneList = new HashSet<>();
    /**
     * The two contest ids from the intent are copied onto every contest answer in onGetAnswer.
     */
    private String mContestId;
    private String  mContestAnswerId;
    /**
     * Id of the question on screen, refreshed by each render method and sent by the delete and
     * collect buttons.
     */
    private String mQuesId;

    /**
     * 是否从我的错题页面进来
     *
     * @return
     */
    private boolean is_MyErrorSubsActivity() {
        // Putting the literal first means a missing extra gives false instead of throwing; every
        // mode test below reads the extra again on each call in the same way.
        String from = mIntent.getStringExtra("from");
        if ("MyErrorSubsActivity".equals(from)) {
            return true;
        }
        return false;
    }
    /**
     * 是否从知识竞赛页面进来
     *
     * @return
     */
    private boolean is_Knowledge() {
        String from = mIntent.getStringExtra("from");
        if ("KnowledgeContestActivity".equals(from)) {
            return true;
        }
        return false;
    }

    /**
     * 是否从章节练习题列表进来
     *
     * @return
     */
    private boolean is_ChapterExeListFragment() {
        String from = mIntent.getStringExtra("from");
        if ("ChapterExeListFragment".equals(from)) {
            return true;
        }
        return false;
    }

    /* 是否从我的收藏题列表进来
     *
     * @return
     */
    private boolean is_Mine_Collection() {
        String from = mIntent.getStringExtra("from");
        if ("mine_collection".equals(from)) {
            return true;
        }
        return false;
    }

    /**
     * 是否从每周一练进来
     *
     * @return
     */
    private boolean is_Weeklyquestion() {
        String from = mIntent.getStringExtra("from");
        if ("fullstaff_weeklyquestion".equals(from)) {
            return true;
        }
        return false;
    }

    /**
     * 是否从每日一练进来
     *
     * @return
     */
    private boolean is_EverydayQuestion() {
        String from = mIntent.getStringExtra("from");
        if ("fullstaff_everydayQuestion".equals(from)) {
            return true;
        }
        return false;
    }

    /**
     * Sets up the screen for the mode named by the "from" extra; each branch hides the ad area,
     * sets the title and parses its own intent extras before drawing question 1, except error
     * mode, which draws only when the presenter returns its list.
     */
    @Override
    public void initViewAndData() {
        usefullScreenIntrudeBar();
        // Start of the session; onPostEverydayQuestion subtracts this to pass the elapsed
        // milliseconds to the result screen.
        mStartTime = System.currentTimeMillis();//记录答题开始时间
        //修改状态栏颜色
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.maincolor), 0);
        if (is_MyErrorSubsActivity()) {
            //修改我的错题标题
            mAdRootview.setVisibility(View.GONE);
            mTimeTitle.setText("我的错题");
            // Nothing is drawn yet; getAllErrorSubList renders once the presenter delivers the
            // list.
            getPresenter().getAllErrorEntity(ShareUserInfo.getInstance(this).getDeptEmpId(), 0);
        } else if (is_ChapterExeListFragment()) {
            //修改标题
            mAdRootview.setVisibility(View.GONE);
            mTimeTitle.setText("章节练习");
            rl_delete.setVisibility(View.GONE);
            String data = mIntent.getStringExtra("data");
            // Chapter data is one JSON object whose chapterQuestions list becomes the question
            // list.
            ChapterProcticeEntity.QuestionBean questionBeans =
                    GsonUtil.parseJsonStringToType(data, ChapterProcticeEntity.QuestionBean.class);
            questionsBeanList = questionBeans.chapterQuestions;
            totalNum = questionsBeanList.size();
            serialNo = 1;
            initQuestionsBeanData(serialNo);
        } else if (is_Mine_Collection()) {
            //修改标题
            mAdRootview.setVisibility(View.GONE);
            mTimeTitle.setText("我的收藏");
            rl_delete.setVisibility(View.GONE);
            String data = mIntent.getStringExtra("collections");
            // Collection questions arrive as a JSON array in the "collections" extra rather than
            // "data".
            mAllErrorEntities = GsonUtil.parseJsonArrayStringToList(data, MyAllErrorEntity.class);
            initErrorEntityData(1);
        } else if (is_Knowledge()) {
            mAdRootview.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            end_test.setVisibility(View.VISIBLE);
            end_test.setText("提交");
            img_count_time.setVisibility(View.VISIBLE);
            title_collection.setVisibility(View.GONE);
            //调整字体按钮位置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);

            String data = mIntent.getStringExtra("data");
            mAllErrorEntities = GsonUtil.parseJsonArrayStringToList(data, MyAllErrorEntity.class);
            int time = mIntent.getIntExtra("time", 0);
            mContestId = mIntent.getStringExtra("contestId");
            mContestAnswerId = mIntent.getStringExtra("contestAnswerId");
            String type = mIntent.getStringExtra("type");
            if ("liangongfang".equals(type)) {
                isLiangongfang = true;
            }
            // Seconds to milliseconds for the countdown, e.g. a time extra of 300 gives 300000 ms.
            allTime = time * 1000;
            // Ticks once per second; leftTime keeps the remaining milliseconds, and the title
            // shows them formatted while the view is still bound.
            timer = new CountDownTimer(allTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    leftTime = millisUntilFinished;
                    if (mTimeTitle != null) {
                        mTimeTitle.setText(TimeUtils.getLeftTime(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out, whatever has been answered so far is submitted.
                    submitKnowledgeAnwser();
                }
            };
            // The countdown starts before the first question is drawn, so loading time counts
            // against the contest.
            timer.start();
            initErrorEntityData(1);
        } else if (is_EverydayQuestion()) {
            mAdRootview.setVisibility(View.GONE);
            mTimeTitle.setText("每日答题");
            title_collection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);

            //调整字体按钮位置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);

            String data = mIntent.getStringExtra("data");
            // Everyday questions come as a JSON array of question beans rather than the chapter
            // object form.
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(data, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", "" + questionsBeanList.size());
            totalNum = questionsBeanList.size();
            initWeeklyQuestionsBeanData(1);
        } else if (is_Weeklyquestion()) {
            mAdRootview.setVisibility(View.GONE);
            mTimeTitle.setText("每周答题");
            WeeklyPos = mIntent.getIntExtra("pos", -1);
            // Status extra kept in mTimeOut, defaulting to -1 when absent.
            mTimeOut = mIntent.getIntExtra("status", -1);
            title_collection.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);

            //调整字体按钮位置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) select_font_size.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = Dp2pxUtil.dp2px(12);
            select_font_size.setLayoutParams(layoutParams);

            String data = mIntent.getStringExtra("data");
            questionsBeanList = GsonUtil.parseJsonArrayStringToList(data, ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean.class);
            LogUtils.e("questionsBeanList", "" + questionsBeanList.size());
            totalNum = questionsBeanList.size();
            // Questions that already carry a user answer count towards the totals and are marked
            // confirmed so they open locked; e.g. user answers "A", "B", "" against correct "A",
            // "C", "D" give one right, one wrong and leave the third open.
            for (int i = 0; i < questionsBeanList.size(); i++) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean b = questionsBeanList.get(i);
                if (!TextUtils.isEmpty(b.quesAnswerS)) {
                    if (b.quesAnswerS.equals(b.quesAnswerC)) {
                        rightCount++;
                    } else {
                        wrongCount++;
                    }
                    b.isActionDown = true;
                } else {
                    b.isActionDown = false;
                }
            }
            // The other-paper button shows only when every bean's answer flag is true; an empty
            // list also counts as all answered.
            boolean allAnswered = true;
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (!questionsBeanList.get(i).answer) {
                    allAnswered = false;
                    break;
                }
            }
            if (allAnswered) {
                rl_other_paper.setVisibility(View.VISIBLE);
            } else {
                rl_other_paper.setVisibility(View.GONE);
            }

            mRlTvRight.setText(String.valueOf(rightCount));
            mRlTvCha.setText(String.valueOf(wrongCount));

            initWeeklyQuestionsBeanData(1);
        }
    }

    @Override
    public ChapterExeContact.presenter initPresenter() {
        return new ChapterExePresenter(this);
    }

    @Override
    public void getAllErrorSubList(List<MyAllErrorEntity> list) {
        LogUtils.e(TAG, GsonUtil.parseTypeToString(list));
        mAllErrorEntities = list;
        initErrorEntityData(serialNo);
    }

    /**
     * Single click handler for the toolbar, navigation, analysis, collect, delete, submit and ad
     * views, branching on the mode tests for behaviour that differs per mode.
     */
    @OnClick({R.id.back, R.id.rl_delete, R.id.last, R.id.next, R.id.rl, R.id.tips, R.id.doubleSure, R.id.rl_other_paper, R.id.title_collection, R.id.select_font_size, R.id.report_error, R.id.end_test, R.id.ad_colse, R.id.ad_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                doFinish();
                break;
            case R.id.ad_colse:
                mAdRootview.setVisibility(View.GONE);
                break;
            case R.id.rl_other_paper:
                // Old answer records are dropped before another weekly set is requested;
                // onGetOneWeeklyQuestion then resets counters and position.
                mTaskAnswerEntities.clear();
                getPresenter().getOneWeeklyQuestion(ShareUserInfo.getInstance(this).getDeptEmpId(), true, WeeklyPos);
                break;
            case R.id.rl:
                selectSubs();
                break;
            case R.id.tips:
                // My errors, my collection and the contest keep their questions in mErrorEntity.
                if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                    selectSubAny(mErrorEntity.quesAnalysis);
                } else {
                    // Chapter, everyday and weekly modes read the analysis straight from the list
                    // at serialNo - 1.
                    selectSubAny(questionsBeanList.get(serialNo - 1).quesAnalysis);
                }
                break;
            case R.id.last:
                if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                    // A multi-select question goes through clickNextOrSubmit, which confirms it if
                    // unconfirmed and only then moves back; other types step back directly.
                    if ("上一题".equals(mLast.getText().toString().trim())) {
                        if (mErrorEntity == null) {
                            return;
                        }
                        if (mErrorEntity.quesType == 2) {
                            clickNextOrSubmit(false);
                        } else {
                            serialNo--;
                            initErrorEntityData(serialNo);
                        }
                    } else {
                        clickNextOrSubmit(false);
                    }
                } else {
                    if (is_ChapterExeListFragment()) {
                        serialNo--;
                        initQuestionsBeanData(serialNo);
                    } else if (is_Weeklyquestion() || is_EverydayQuestion()) {
                        if ("上一题".equals(mLast.getText().toString().trim())) {
                            if (questionsBean == null) {
                                return;
                            }
                            // A confirmed multi-select question with a selection steps back at
                            // once; otherwise clickNextOrSubmitWeeklyQuestion either confirms the
                            // selection or, with nothing selected, moves back clamped to 1.
                            if (questionsBean.quesType == 2) {
                                if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                                    serialNo--;
                                    initWeeklyQuestionsBeanData(serialNo);
                                } else {
                                    clickNextOrSubmitWeeklyQuestion(false);
                                }
                            } else {
                                serialNo--;
                                initWeeklyQuestionsBeanData(serialNo);
                            }
                        } else {
                            clickNextOrSubmitWeeklyQuestion(false);
                        }
                    }
                }
                break;
            case R.id.next:
                // Before any mode branch runs, the labels are reset to "上一题"/"下一题" and mNext is
                // hidden; pressing while a multi-select question shows "确定" sets isDobule so the
                // next render offers "下一题" after confirming.
                if (questionsBean != null && questionsBean.quesType == 2) {
                    if ("确定".equals(mNext.getText().toString().trim())) {
                        isDobule = true;
                        isNext = false;
                        mNext.setVisibility(View.INVISIBLE);
                        mLast.setText("上一题");
                        mNext.setText("下一题");
                    } else {
                        isDobule = false;
                        isNext = false;
                        mNext.setVisibility(View.INVISIBLE);
                        mLast.setText("上一题");
                        mNext.setText("下一题");
                    }
                } else {
                    isNext = false;
                    mNext.setVisibility(View.INVISIBLE);
                    mLast.setText("上一题");
                    mNext.setText("下一题");
                }

                if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                    // In entity modes a multi-select question goes through clickNextOrSubmit,
                    // which clamps; the render method hides mNext on the last question for other
                    // types, so the plain increment is reached only before the end.
                    if ("下一题".equals(mNext.getText().toString().trim())) {
                        if (mErrorEntity == null) {
                            return;
                        }
                        if (mErrorEntity.quesType == 2) {
                            clickNextOrSubmit(true);
                        } else {
                            serialNo++;
                            initErrorEntityData(serialNo);
                        }
                    } else {
                        clickNextOrSubmit(true);
                    }
                } else {
                    if (is_ChapterExeListFragment()) {
                        serialNo++;
                        // Clamp keeps the index inside the list, e.g. with 5 questions a press on
                        // question 5 stays on 5.
                        if (serialNo > totalNum) {
                            serialNo = totalNum;
                        }
                        initQuestionsBeanData(serialNo);
                    } else if (is_Weeklyquestion() || is_EverydayQuestion()) {
                        if ("下一题".equals(mNext.getText().toString().trim())) {
                            if (questionsBean == null) {
                                return;
                            }
                            // Multi-select needs confirming first: with a confirmed selection it
                            // advances (clamped), otherwise clickNextOrSubmitWeeklyQuestion
                            // confirms it; other types advance at once, since the render hides
                            // mNext on their last question.
                            if (questionsBean.quesType == 2) {
                                if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                                    serialNo++;
                                    if (serialNo > totalNum) {
                                        serialNo = totalNum;
                                    }
                                    initWeeklyQuestionsBeanData(serialNo);
                                } else {
                                    clickNextOrSubmitWeeklyQuestion(true);
                                }
                            } else {
                                serialNo++;
                                initWeeklyQuestionsBeanData(serialNo);
                            }
                        } else {
                            clickNextOrSubmitWeeklyQuestion(true);
                        }
                    }
                }
                break;

            case R.id.rl_delete:
                // Server result arrives in onDeleteSubject, which removes the question locally in
                // error mode.
                getPresenter().deleteSubject(ShareUserInfo.getInstance(this).getDeptEmpId(), mQuesId);
                break;
            case R.id.title_collection:
                // Status 1 asks to uncollect a collected question, 0 to collect it.
                if (is_MyErrorSubsActivity() || is_Mine_Collection()) {
                    if (mErrorEntity == null) {
                        return;
                    }
                    // onCollectSubject flips the local flag after the presenter reports back, so
                    // the icon changes only then.
                    getPresenter().collectSubject(ShareUserInfo.getInstance(this).getDeptEmpId(), mQuesId, mErrorEntity.isCollection ? 1 : 0);
                } else if (is_ChapterExeListFragment()) {
                    getPresenter().collectSubject(ShareUserInfo.getInstance(this).getDeptEmpId(), mQuesId, questionsBean.isCollection ? 1 : 0);
                }
                break;
            case R.id.doubleSure:
                // Reveals the standard answer of the current multi-select question: options are
                // locked, the correct picks come from stringAns_c and the analysis block is shown.
                doubleSure.setVisibility(View.GONE);
                mNext.setVisibility(View.VISIBLE);
                adapter.setMcoExam(false);
                adapter.setListener(null);
                adapter.setMultichance_standerd(ExciseUtils.getMultiChance(stringAns_c));
                showAnalyze(questionsBean, true);
                adapter.setNewData(mData);
                break;
            case R.id.end_test:
                // Every answered question adds one entry, and reaching totalNum already triggered
                // the submit in onGetAnswer. Equal counts therefore mean the answers have been sent.
                if (mKnowledgeAnswerEntities.size() == totalNum) {
                    ToastUtils.show("已经提交过试题");
                } else {
                    showKnowledgeResultProgressDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查是否所有问题已经做完
     *
     * @return true 全部完成，false 有尚未完成的
     */
    private boolean checkAllDone() {
        for (int i = 0; i < questionsBeanList.size(); i++) {
            if (TextUtils.isEmpty(questionsBeanList.get(i).quesAnswerS)) {
                return false;
            }
        }
        return true;

    }

    @Override
    public void onCollectSubject(String message) {
        ToastUtils.show(message);
        if (is_MyErrorSubsActivity()) {
            mErrorEntity.isCollection = !mErrorEntity.isCollection;
            initErrorEntityData(serialNo);
        } else if (is_ChapterExeListFragment()) {
            questionsBean.isCollection = !questionsBean.isCollection;
            initQuestionsBeanData(serialNo);
        } else if (is_Mine_Collection()) {
            deleteErrorEntity();
        }
    }

    @Override
    public void onDeleteSubject(String message) {
        ToastUtils.show("已移除该题");
        if (is_MyErrorSubsActivity()) {
            deleteErrorEntity();
        }
    }

    /**
     * 删除本题
     */
    private void deleteErrorEntity() {
        MyAllErrorEntity myAllErrorEntity = mAllErrorEntities.get(serialNo - 1);
        if (myAllErrorEntity.quesAnswerS != null && !TextUtils.isEmpty(myAllErrorEntity.quesAnswerS)) {
            if (myAllErrorEntity.quesAnswerS.equals(myAllErrorEntity.quesAnswerC)) {
                rightCount--;
                mRlTvRight.setText(String.valueOf(rightCount));
            } else {
                wrongCount--;
                mRlTvCha.setText(String.valueOf(wrongCount));
            }
        }
        // Deleting the last item steps back one, e.g. with 5 items removing number 5 shows the new
        // number 4, while removing number 2 keeps serialNo 2, now showing the former third. With
        // one item left serialNo becomes 0 and initErrorEntityData returns early on the empty
        // list.
        if (serialNo == mAllErrorEntities.size()) {
            mAllErrorEntities = getAllExamErrorsData();
            serialNo--;
        } else {
            mAllErrorEntities = getAllExamErrorsData();
        }
        initErrorEntityData(serialNo);
    }

    /**
     * 移除当前题目并重新编号，列表为空时退出
     *
     * @return 剩余的题目列表
     */
    private List<MyAllErrorEntity> getAllExamErrorsData() {
        mAllErrorEntities.remove(mAllErrorEntities.get(serialNo - 1));

        if (mAllErrorEntities.size() == 0) {
            doFinish();
        }

        for (int i = 0; i < mAllErrorEntities.size(); i++) {
            MyAllErrorEntity errorEntity = mAllErrorEntities.get(i);
            errorEntity.serialNo = i + 1;
        }

        return mAllErrorEntities;
    }

    /**
     * Set when an option is tapped in everyday or weekly mode and cleared by the next button;
     * initWeeklyQuestionsBeanData reads it to decide whether mNext shows and whether it reads
     * "确定".
     */
    public boolean isNext;
    /**
     * Set when the next button is pressed while it reads "确定", cleared on the other next presses;
     * lets the render label the confirmed multi-select question "下一题".
     */
    private boolean isDobule;
    /**
     * 每周答题或者每日答题的  下一题 或者 上一题
     */
    private void clickNextOrSubmitWeeklyQuestion(boolean isNext) {
        if (!questionsBean.isActionDown) {
            //题目尚未确认
            if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                //没有选择答案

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
            } else {
                //选择答案了,判断是否对错
                if (!questionsBean.isJudgeIsRight) {
                    if (!questionsBean.isActionDown) {
                        // isActionDown is set before the redraw so initWeeklyQuestionsBeanData
                        // takes its locked branch and shows the standard answer; the judge flag
                        // then keeps the question from being counted twice.
                        questionsBean.isActionDown = true;
                        adapter.setListener(null);
                        showAnalyze(questionsBean, true);
                        initWeeklyQuestionsBeanData(serialNo);
                        questionsBean.isJudgeIsRight = true;
                        if (questionsBean.quesAnswerC.equals(questionsBean.quesAnswerS)) {
                            //对
                            rightCount++;
                            mRlTvRight.setText(rightCount + "");

                        } else {
                            //错
                            wrongCount++;
                            mRlTvCha.setText(wrongCount + "");
                        }

                        //记录本题作答
                        TaskAnswerEntity answerEntity = new TaskAnswerEntity();
                        answerEntity.quesOption = questionsBean.quesOption;
                        // The record stores both answers converted through ExciseUtils.getAns,
                        // unlike single-choice records in onGetAnswer, which keep the raw strings.
                        answerEntity.quesAnswerC = ExciseUtils.getAns(questionsBean.quesAnswerC);
                        answerEntity.quesAnswerS = ExciseUtils.getAns(questionsBean.quesAnswerS);
                        answerEntity.empTaskId = questionsBean.empTaskId;
                        answerEntity.quesSubject = questionsBean.quesSubject;
                        answerEntity.quesId = questionsBean.quesId;
                        answerEntity.serialNo = questionsBean.serialNo;
                        answerEntity.quesAnalysis = questionsBean.quesAnalysis;
                        answerEntity.quesType = questionsBean.quesType;
                        answerEntity.answerTime = System.currentTimeMillis();
                        LogUtils.e("TaskAnswerEntity", "周练--多选题-->" + answerEntity.toString());
                        mTaskAnswerEntities.add(answerEntity);

                        // Once every question has an answer, the collected records go out: 1 for
                        // weekly, 0 for everyday, and that value returns as the "type" extra of
                        // the result screen.
                        if (checkAllDone()) {
                            //做完了
                            if (is_Weeklyquestion()) {
                                postEveryDayAns(1);
                            }
                            if (is_EverydayQuestion()) {
                                postEveryDayAns(0);
                            }
                        }
                    }
                }
            }
        } else {
            //直接进行下一题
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
     * 点击下一题或者上一题 或者提交
     *
     * @param isNext
     */
    private void clickNextOrSubmit(boolean isNext) {

        //如果题目还末提交
        if (!mErrorEntity.isActionDown) {
            mErrorEntity.isActionDown = true;
            adapter.setListener(null);
            showAnalyze(mErrorEntity);
            initErrorEntityData(serialNo);
            if (!mErrorEntity.isJudgeIsRight) {
                mErrorEntity.isJudgeIsRight = true;
                if (mErrorEntity.quesAnswerC.equals(mErrorEntity.quesAnswerS)) {
                    //对
                    rightCount++;
                    mRlTvRight.setText(rightCount + "");

                } else {
                    //错
                    wrongCount++;
                    mRlTvCha.setText(wrongCount + "");
                }
            }
        } else {
            //直接进入下一题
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

            initErrorEntityData(serialNo);
        }
    }


    /**
     * Fills the analysis block. With isDoubleDubmit, used by everyday and weekly, it shows
     * quesAnswerC and quesAnswerS, converted through getAns for multi-select. Without it, used by
     * chapter practice, it shows quesAnswer for judgment questions, NoOrderQuesAnswer through
     * getAns for others, and defaultAns as the user's pick. An empty user answer shows "未选择"; an
     * empty analysis hides its two views.
     */
    private void showAnalyze(ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean, boolean isDoubleDubmit) {
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        if (isDoubleDubmit) {
            if (chapterQuestionsBean.quesType == 2) {
                tv3.setText(ExciseUtils.getAns(chapterQuestionsBean.quesAnswerC));
                tv5.setText(TextUtils.isEmpty(chapterQuestionsBean.quesAnswerS) ? "未选择" : ExciseUtils.getAns(chapterQuestionsBean.quesAnswerS));
            } else {
                tv3.setText(chapterQuestionsBean.quesAnswerC);
                tv5.setText(TextUtils.isEmpty(chapterQuestionsBean.quesAnswerS) ? "未选择" : chapterQuestionsBean.quesAnswerS);
            }
        } else {
            if (chapterQuestionsBean.quesType == 0) {
                tv3.setText(chapterQuestionsBean.quesAnswer);
            } else {
                tv3.setText(ExciseUtils.getAns(chapterQuestionsBean.NoOrderQuesAnswer));
            }
            tv5.setText(TextUtils.isEmpty(chapterQuestionsBean.defaultAns) ? "未选择" : chapterQuestionsBean.defaultAns);
        }

        if (TextUtils.isEmpty(chapterQuestionsBean.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(chapterQuestionsBean.quesAnalysis);
        }
    }

    /**
     * 选择选项或者从题目列表跳转的回调
     *
     * @param pos
     * @param action 0 选择选项  其他 跳转到所选题目
     */
    @Override
    public void onGetAnswer(int pos, int action) {
        if (action == 0) {
            doneList.add(serialNo);
            if (is_ChapterExeListFragment()) {
                // Chapter answers lock after one tap, so each chapter question is judged and
                // counted once; the correct option is recomputed against the list actually shown
                // before comparing with the tap.
                adapter.setListener(null);
                questionsBean.defaultAns = ExciseUtils.getSelectedAns(pos);
                if (questionsBean.quesType == 0) {
                    // Judgment questions keep the recomputed answer in quesAnswer and use
                    // OrderQuesOptionlist; other types store it in NoOrderQuesAnswer against
                    // NoOrderQuesOptionlist, which initQuestionsBeanData built.
                    questionsBean.quesAnswer = ExciseUtils.getRightOption(questionsBean.quesAnswer, questionsBean.OrderQuesOptionlist);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.quesAnswer));
                    if (questionsBean.quesAnswer.equals(questionsBean.defaultAns)) {
                        rightCount++;
                        mRlTvRight.setText(rightCount + "");
                    } else {
                        wrongCount++;
                        mRlTvCha.setText(wrongCount + "");
                    }
                } else {
                    questionsBean.NoOrderQuesAnswer = ExciseUtils.getRightOption(questionsBean.quesAnswer, questionsBean.NoOrderQuesOptionlist);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));

                    if (questionsBean.NoOrderQuesAnswer.equals(questionsBean.defaultAns)) {
                        rightCount++;
                        mRlTvRight.setText(rightCount + "");
                    } else {
                        wrongCount++;
                        mRlTvCha.setText(wrongCount + "");
                    }
                }
                LogUtils.e("questionsBean", questionsBean.toString());

                adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));

                // Builds an answer log for the tapped chapter question: quesStatus is 1 when the
                // tap matches the correct answer and 2 otherwise, source is 2 and answerTime is a
                // formatted timestamp string.
                AnswerLogEntity entity = new AnswerLogEntity();
                entity.memberId = ShareUserInfo.getInstance(this).getMemberId();
                entity.classStuId = "1";
                entity.businessQuesId = questionsBean.chapterQuesId;
                entity.quesId = questionsBean.quesId;
                entity.quesType = questionsBean.quesType + "";
                if (questionsBean.quesType == 0) {
                    entity.quesOption = questionsBean.quesOption;
                } else {
                    String quesOption = "";
                    // Joins the shown options with "~!!~" and drops the trailing four-character
                    // separator, e.g. ["x","y"] becomes "x~!!~y~!!~" and then "x~!!~y".
                    for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {
                        quesOption += questionsBean.NoOrderQuesOptionlist.get(i);
                        quesOption += "~!!~";
                    }
                    quesOption = quesOption.substring(0, quesOption.length() - 4);
                    entity.quesOption = quesOption;
                }
                entity.quesAnswerC = questionsBean.NoOrderQuesAnswer;
                entity.quesAnswerS = ExciseUtils.getSelectedAns(pos);
                entity.serNo = questionsBean.serialNo;
                entity.id = null;
                // Judgment questions are scored against quesAnswer; other types against
                // quesAnswerC, which was copied from NoOrderQuesAnswer.
                if (questionsBean.quesType == 0) {
                    if (questionsBean.quesAnswer.equals(entity.quesAnswerS)) {
                        entity.quesStatus = 1;
                    } else {
                        entity.quesStatus = 2;
                    }
                } else {
                    if (entity.quesAnswerC.equals(entity.quesAnswerS)) {
                        entity.quesStatus = 1;
                    } else {
                        entity.quesStatus = 2;
                    }
                }
                entity.source = 2;
                entity.isUpodata = false;

                entity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                adapter.notifyDataSetChanged();
            } else if (is_MyErrorSubsActivity() || is_Mine_Collection()) {
                String answerS = ExciseUtils.getSelectedAns(pos);
                // Multi-select taps are merged into quesAnswerS through getQuesAnswerS and judged
                // later on confirm; other types replace the answer and are counted only the first
                // time, guarded by isJudgeIsRight.
                if (mErrorEntity.quesType == 2) {
                    //多选
                    if (TextUtils.isEmpty(mErrorEntity.quesAnswerS)) {
                        mErrorEntity.quesAnswerS = answerS;
                    } else {
                        mErrorEntity.quesAnswerS = ExciseUtils.getQuesAnswerS(mErrorEntity.quesAnswerS, answerS);
                    }
                } else {
                    mErrorEntity.quesAnswerS = answerS;
                    if (!mErrorEntity.isJudgeIsRight) {
                        mErrorEntity.isJudgeIsRight = true;
                        if (mErrorEntity.quesAnswerS.equals(mErrorEntity.quesAnswerC)) {
                            //对
                            rightCount++;
                            mRlTvRight.setText(rightCount + "");
                        } else {
                            //错
                            wrongCount++;
                            mRlTvCha.setText(wrongCount + "");
                        }
                    }
                }

                initErrorEntityData(serialNo);

            } else if (is_Weeklyquestion() || is_EverydayQuestion()) {
                String answerS;
                // Any tap sets isNext so the redraw offers mNext; multi-select selections
                // accumulate and are judged on confirm in clickNextOrSubmitWeeklyQuestion.
                if (questionsBean.quesType == 2) {
                    isNext = true;
                    answerS = ExciseUtils.getSelectedAns(pos);
                    //多选
                    if (TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                        questionsBean.quesAnswerS = answerS;
                    } else {
                        questionsBean.quesAnswerS = ExciseUtils.getQuesAnswerS(questionsBean.quesAnswerS, answerS);
                    }
                } else {
                    isNext = true;
                    questionsBean.quesAnswerS = ExciseUtils.getSelectedAns(pos);
                    answerS = ExciseUtils.getSelectedAns(pos);
                    // A single-choice question is counted only on its first judgment and never
                    // after it was confirmed on load.
                    if (!questionsBean.isJudgeIsRight && !questionsBean.isActionDown) {
                        questionsBean.isJudgeIsRight = true;
                        if (questionsBean.quesAnswerS.equals(questionsBean.quesAnswerC)) {
                            //对
                            rightCount++;
                            mRlTvRight.setText(rightCount + "");
                        } else {
                            //错
                            wrongCount++;
                            mRlTvCha.setText(wrongCount + "");
                        }
                    }

                    //不为空的时候
                    if (!TextUtils.isEmpty(answerS)) {
                        //记录本题作答
                        TaskAnswerEntity answerEntity = new TaskAnswerEntity();
                        answerEntity.quesOption = questionsBean.quesOption;
                        answerEntity.quesAnswerC = questionsBean.quesAnswerC;
                        answerEntity.quesAnswerS = answerS;
                        answerEntity.empTaskId = questionsBean.empTaskId;
                        answerEntity.quesSubject = questionsBean.quesSubject;
                        answerEntity.quesId = questionsBean.quesId;
                        answerEntity.serialNo = questionsBean.serialNo;
                        answerEntity.quesAnalysis = questionsBean.quesAnalysis;
                        answerEntity.quesType = questionsBean.quesType;
                        answerEntity.answerTime = System.currentTimeMillis();
                        LogUtils.e("TaskAnswerEntity", "周练--单选题-->" + answerEntity.toString());
                        mTaskAnswerEntities.add(answerEntity);

                        if (checkAllDone()) {
                            //做完了
                            if (is_Weeklyquestion()) {
                                postEveryDayAns(1);
                            }
                            if (is_EverydayQuestion()) {
                                postEveryDayAns(0);
                            }
                        }
                    }
                }
                initWeeklyQuestionsBeanData(serialNo);
            } else if (is_Knowledge()) {
                //知识竞赛的处理
                String answerS = ExciseUtils.getSelectedAns(pos);
                if (mErrorEntity.quesType == 2) {
                    //多选
                    if (TextUtils.isEmpty(mErrorEntity.quesAnswerS)) {
                        mErrorEntity.quesAnswerS = answerS;
                    } else {
                        mErrorEntity.quesAnswerS = ExciseUtils.getQuesAnswerS(mErrorEntity.quesAnswerS, answerS);
                    }
                } else {
                    mErrorEntity.quesAnswerS = answerS;
                    if (!mErrorEntity.isJudgeIsRight) {
                        mErrorEntity.isJudgeIsRight = true;
                        if (mErrorEntity.quesAnswerS.equals(mErrorEntity.quesAnswerC)) {
                            //对
                            rightCount++;
                            mRlTvRight.setText(rightCount + "");
                        } else {
                            //错
                            wrongCount++;
                            mRlTvCha.setText(wrongCount + "");
                        }
                    }
                }
                mErrorEntity.quesOptions = ExciseUtils.getFormatQuesOption(mErrorEntity.quesOption);
                mErrorEntity.answerTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
                mErrorEntity.contestAnswerId = mContestAnswerId;
                mErrorEntity.contestId = mContestId;

                initErrorEntityData(serialNo);
                // One entry per answered question, and the count decides the automatic submit.
                if (!mKnowledgeAnswerEntities.contains(mErrorEntity)) {
                    mKnowledgeAnswerEntities.add(mErrorEntity);
                }
                // Reaching totalNum entries submits automatically and stops the countdown, so its
                // onFinish does not submit again; the end_test button checks the same count.
                if (mKnowledgeAnswerEntities.size() == totalNum) {
                    timer.cancel();
                    submitKnowledgeAnwser();
                }
            }
        } else {
            // Jumps to the picked number and closes the grid dialog before redrawing in the
            // current mode.
            serialNo = pos;
            popDialog.dismiss();
            if (is_ChapterExeListFragment()) {
                initQuestionsBeanData(serialNo);
            } else if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                initErrorEntityData(serialNo);
            } else if (is_Weeklyquestion() || is_EverydayQuestion()) {
                initWeeklyQuestionsBeanData(serialNo);
            }
        }
    }

    /**
     * Sends all contest answers as one JSON array; isLiangongfang picks submitPracticeQuestion,
     * otherwise postKnowledgeAnwser. Both answers lead to checkKnowledgeAllDone.
     */
    private void submitKnowledgeAnwser() {
        LogUtils.e("mKnowledgeAnswerEntities", "所有数据-->" + GsonUtil.parseTypeToString(mKnowledgeAnswerEntities));
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mKnowledgeAnswerEntities));
        if (isLiangongfang) {
            getPresenter().submitPracticeQuestion(requestBody);
        } else {
            getPresenter().postKnowledgeAnwser(requestBody);
        }
    }

    /**
     * Pass mark is at least 4 right for a normal contest and at least 8 when isLiangongfang, e.g.
     * 5 right passes the first and fails the second; allTime - leftTime is the elapsed time, e.g.
     * 600000 - 420000 = 180000 ms.
     */
    private void checkKnowledgeAllDone() {
        if (!isLiangongfang) {
            if (rightCount >= 4) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        } else {
            if (rightCount >= 8) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        }
        TimeUtils.getLeftTime(allTime - leftTime);
    }

    @Override
    public void onSelectSubject() {

    }

    @Override
    public void onPostErrSubmit() {

    }

    @Override
    public void onGetAnswer(int pos, int action, ExamAdapter adapter) {

    }

    /**
     * The result string is not read; only the local right count decides the pass flag.
     */
    @Override
    public void onPostKnowledgeAnwser(String result) {
        checkKnowledgeAllDone();
    }

    @Override
    public void onSubmitPracticeQuestion(String result) {
        checkKnowledgeAllDone();
    }

    /**
     * Opens the result screen with the server result, the milliseconds since mStartTime and pos, 1
     * for weekly and 0 for everyday as passed by postEveryDayAns, then closes this screen.
     */
    @Override
    public void onPostEverydayQuestion(QuestionLogEntity result, int pos) {
        startActivity(new Intent(this, ExamResultInfoActivity.class)
                .putExtra("data", GsonUtil.parseTypeToString(result))
                .putExtra("time", System.currentTimeMillis() - mStartTime)
                .putExtra("type", pos));
        finish();
    }

    /**
     * Serializes the given records as a JSON array for postAllWeeklySubs, whose reply arrives in
     * onPostAllWeeklySubs.
     */
    private void postWeeklyQuestions(List<TaskAnswerEntity> base) {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(base));
        getPresenter().postAllWeeklySubs(requestBody);
    }

    @Override
    public void onPostAllWeeklySubs(WeeklyResultEntity result) {
        // Records are cleared once the server has scored them; confirming the result dialog
        // requests another weekly set, which arrives in onGetOneWeeklyQuestion.
        mTaskAnswerEntities.clear();
        ShowWeeklyQuestionResultDialog resultDialog = ShowWeeklyQuestionResultDialog.newInstance(result.correctNum, result.errorNum,
                result.total, result.integral,result.weekQuestionCorrect);
        resultDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... objects) {
                getPresenter().getOneWeeklyQuestion(ShareUserInfo.getInstance(ChapterExeActivity.this).getDeptEmpId(), true, WeeklyPos);
            }

            @Override
            public void onClickCancle(Object... objects) {

            }
        });
        // commitAllowingStateLoss lets the dialog be added even if the activity state was already
        // saved when the reply arrives.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(resultDialog, resultDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onPostWeeklyquestion() {
        finish();
    }

    @Override
    public void onGetOneWeeklyQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> beanList) {
        // An empty or null set keeps the current questions and only shows a toast.
        if (beanList == null || beanList.size() == 0) {
            ToastUtils.show("暂无题目");
            return;
        }
        LogUtils.e("beanList", "beanList__>" + beanList.size());
        questionsBeanList = beanList;
        LogUtils.e("questionsBeanList", "" + questionsBeanList.size());
        totalNum = questionsBeanList.size();
        // A new set restarts the counters and the position at question 1 before drawing it.
        rightCount = 0;
        wrongCount = 0;
        serialNo = 1;
        mRlTvRight.setText(String.valueOf(0));
        mRlTvCha.setText(String.valueOf(0));
        initWeeklyQuestionsBeanData(1);
    }

    /**
     * Draws mAllErrorEntities at the given 1-based number, which shadows the field. An empty list
     * returns early, e.g. after the last item is deleted. mLast stays INVISIBLE in every branch,
     * and on the last question mNext is hidden unless the question is multi-select, which keeps
     * its "提交" button.
     */
    @SuppressLint("WrongConstant")
    public void initErrorEntityData(int serialNo) {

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

        if (totalNum == 1) {
            if (mErrorEntity.quesType == 2) {
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.VISIBLE);
                mNext.setText("提交");
            } else {
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.VISIBLE);
            }
        } else if (totalNum > 1) {
            if (serialNo <= 1) {
                if (mErrorEntity.quesType == 2) {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mLast.setText("提交");
                } else {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                }
            } else {
                if (serialNo >= totalNum) {
                    if (mErrorEntity.quesType == 2) {
                        mLast.setVisibility(View.INVISIBLE);
                        mNext.setVisibility(View.VISIBLE);
                        mNext.setText("提交");
                    } else {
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

        }


        mRlTvAll.setText(totalNum + "");
        mRlTvCurrent.setText(serialNo + "");

        if (totalNum == serialNo) {
            mNext.setVisibility(View.INVISIBLE);
        }

        // Example: 3 items at number 3; a judgment question hides mNext, a multi-select one keeps
        // it visible so the selection can still be submitted.
        if (totalNum == serialNo && mErrorEntity.quesType == 2) {
            mNext.setVisibility(View.VISIBLE);
        }

        int type = mErrorEntity.quesType;
        switch (type) {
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
            // The picture field is an asset path, loaded as a bitmap from the app's assets.
            Bitmap btp = AssetsUtils.getBitMapFromAssets(this, path);
            test_img.setImageBitmap(btp);
        }

        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        for (int j = 0; j < mErrorEntity.quesOption.size(); j++) {
            ExamItemEntity itemEntity = new ExamItemEntity(mErrorEntity.quesOption.get(j));
            mData.add(itemEntity);
        }

        String quesAnswerS = mErrorEntity.quesAnswerS;
        String quesAnswerC = mErrorEntity.quesAnswerC;

        // The first render creates the adapter in answering state. Later renders reuse it: an
        // unconfirmed multi-select question stays tappable and shows the user's picks, a confirmed
        // one is locked with the standard answer and analysis. Any other type counts as answered
        // once quesAnswerS is non-empty, so a single tap locks it.
        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            adapter.setListener(this);
            if (mErrorEntity.quesType == 2) {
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
        } else {
            if (mErrorEntity.quesType == 2) {
                adapter.setMultiChance(true);
                if (!mErrorEntity.isActionDown) {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                    hideAnalyze();
                } else {
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(quesAnswerC));
                    showAnalyze(mErrorEntity);
                }
                adapter.setNewData(mData);
            } else {
                adapter.setMultiChance(false);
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
     * Draws everyday and weekly questions at the given number. Options come from
     * getOrderQuesOptionList and stringAns_c is refreshed for the doubleSure button. Questions
     * answered before opening are locked with their analysis on the first render. On a middle
     * multi-select question, a tap shows "确定"; pressing it confirms and shows "下一题"; pressing that
     * moves on.
     */
    @SuppressLint("WrongConstant")
    private void initWeeklyQuestionsBeanData(int serialNo) {
        totalNum = questionsBeanList.size();
        if (totalNum == 0) {
            return;
        }
        questionsBean = questionsBeanList.get(serialNo - 1);
        if (questionsBean == null) {
            return;
        }

        if (totalNum == 1) {
            mLast.setVisibility(View.INVISIBLE);
            mNext.setVisibility(View.VISIBLE);
        } else if (totalNum > 1) {
            if (serialNo <= 1) {
                if (questionsBean.quesType == 2) {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                    mLast.setText("提交");
                } else {
                    mLast.setVisibility(View.INVISIBLE);
                    // For single-choice questions mNext appears only after an option was tapped
                    // since the last next press.
                    if (isNext) {
                        mNext.setVisibility(View.VISIBLE);
                    } else {
                        mNext.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (serialNo >= totalNum) {
                    if (questionsBean.quesType == 2) {
                        mLast.setVisibility(View.INVISIBLE);
                        mNext.setVisibility(View.VISIBLE);
                        mNext.setText("提交");
                    } else {
                        mLast.setVisibility(View.INVISIBLE);
                        mNext.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLast.setVisibility(View.INVISIBLE);
                    if (isNext) {
                        mNext.setVisibility(View.VISIBLE);
                    } else {
                        mNext.setVisibility(View.INVISIBLE);
                    }
                    mLast.setText("上一题");
                    if (questionsBean.quesType == 2) {
                        if (isNext) {
                            mNext.setText("确定");
                            mNext.setVisibility(View.VISIBLE);
                        } else if (isDobule) {
                            mNext.setText("下一题");
                            mNext.setVisibility(View.VISIBLE);
                        } else {
                            mNext.setText("确定");
                            mNext.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        mNext.setText("下一题");
                    }

                }
            }
        }
        if (questionsBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        mQuesId = questionsBean.quesId;
        mRlTvCurrent.setText(serialNo + "");
        mRlTvAll.setText(totalNum + "");
        if (totalNum == serialNo) {
            mNext.setVisibility(View.INVISIBLE);
        }

        if (totalNum == serialNo && questionsBean.quesType == 2) {
            mNext.setVisibility(View.VISIBLE);
        }
        int type = questionsBean.quesType;
        switch (type) {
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
            Bitmap btp = AssetsUtils.getBitMapFromAssets(this, path);
            test_img.setImageBitmap(btp);
        }

        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        List<String> defaulList = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
        for (int i = 0; i < defaulList.size(); i++) {
            ExamItemEntity itemEntity = new ExamItemEntity(defaulList.get(i));
            mData.add(itemEntity);
        }

        String quesAnswerS = questionsBean.quesAnswerS;
        stringAns_c = questionsBean.quesAnswerC;

        if (adapter == null) {
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            //答过题的
            if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                adapter.setListener(null);
                showAnalyze(questionsBean, true);
                if (questionsBean.quesType == 2) {
                    adapter.setMultiChance(true);
                    adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(stringAns_c));
                } else {
                    adapter.setDafaultAns(ExciseUtils.getSelectedPos(quesAnswerS));
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(stringAns_c));
                    adapter.setMultiChance(false);
                }
            } else {
                adapter.setListener(this);
                hideAnalyze();
                if (questionsBean.quesType == 2) {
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
        } else {
            if (questionsBean.quesType == 2) {
                adapter.setMultiChance(true);
                //是否已经点了确定
                if (questionsBean.isActionDown && !TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setMultichance_standerd(ExciseUtils.getMultiChance(stringAns_c));
                    showAnalyze(questionsBean, true);
                } else {
                    adapter.setMcoExam(true);
                    adapter.setListener(this);
                    adapter.setMultichance(ExciseUtils.getMultiChance(quesAnswerS));
                    hideAnalyze();
                }

                adapter.setNewData(mData);
            } else {
                adapter.setMultiChance(false);
                if (!TextUtils.isEmpty(questionsBean.quesAnswerS)) {
                    adapter.setMcoExam(false);
                    adapter.setListener(null);
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(stringAns_c));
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
     * Draws chapter questions, where an answer is kept in defaultAns. Option rows are built from
     * quesOption on the first render or while unanswered: judgment questions via
     * getOrderQuesOptionList, others via getNoOrderQuesOption. Once answered, the stored list is
     * reused so the rows match those the answer was judged against.
     */
    @SuppressLint("WrongConstant")
    private void initQuestionsBeanData(int serialNo) {
        totalNum = questionsBeanList.size();
        if (totalNum == 0) {
            return;
        }
        if (totalNum == 1) {
            mLast.setVisibility(View.INVISIBLE);
            mNext.setVisibility(View.VISIBLE);
        } else if (totalNum > 1) {
            if (serialNo <= 1) {
                mLast.setVisibility(View.INVISIBLE);
                mNext.setVisibility(View.VISIBLE);

            } else {
                if (serialNo >= totalNum) {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);
                } else {
                    mLast.setVisibility(View.INVISIBLE);
                    mNext.setVisibility(View.VISIBLE);

                }
            }

        }
        // The button visibility above runs before the question is fetched, so it depends only on
        // position and count.
        questionsBean = questionsBeanList.get(serialNo - 1);
        if (questionsBean == null) {
            return;
        }

        if (questionsBean.isCollection) {
            title_collection.setImageResource(R.drawable.collection_on);
        } else {
            title_collection.setImageResource(R.drawable.collection_off);
        }
        mQuesId = questionsBean.quesId;
        mRlTvCurrent.setText(serialNo + "");
        mRlTvAll.setText(totalNum + "");
        if (totalNum == serialNo) {
            mNext.setVisibility(View.INVISIBLE);
        }

        if (totalNum == serialNo && questionsBean.quesType == 2) {
            mNext.setVisibility(View.VISIBLE);
        }
        int type = questionsBean.quesType;
        switch (type) {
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
            Bitmap btp = AssetsUtils.getBitMapFromAssets(this, path);
            test_img.setImageBitmap(btp);
        }

        mData.clear();
        mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //初始化一次
        if (adapter == null) {
            if (questionsBean.quesType == 0) {
                questionsBean.OrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
                for (int i = 0; i < questionsBean.OrderQuesOptionlist.size(); i++) {
                    ExamItemEntity itemEntity = new ExamItemEntity(questionsBean.OrderQuesOptionlist.get(i));
                    mData.add(itemEntity);
                }

            } else {
                questionsBean.NoOrderQuesOptionlist = ExciseUtils.getNoOrderQuesOption(questionsBean.quesOption);
                for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {
                    ExamItemEntity itemEntity = new ExamItemEntity(questionsBean.NoOrderQuesOptionlist.get(i));
                    mData.add(itemEntity);
                }
            }
            adapter = new ExamAdapter(R.layout.item_question, mData, this);
            adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
            mRecycle.setAdapter(adapter);
            hideAnalyze();

        } else {
            //未答过的题
            if (TextUtils.isEmpty(questionsBean.defaultAns)) {
                hideAnalyze();
                if (questionsBean.quesType == 0) {
                    questionsBean.OrderQuesOptionlist = ExciseUtils.getOrderQuesOptionList(questionsBean.quesOption);
                    for (int i = 0; i < questionsBean.OrderQuesOptionlist.size(); i++) {
                        ExamItemEntity itemEntity = new ExamItemEntity(questionsBean.OrderQuesOptionlist.get(i));
                        mData.add(itemEntity);
                    }
                } else {
                    questionsBean.NoOrderQuesOptionlist = ExciseUtils.getNoOrderQuesOption(questionsBean.quesOption);
                    for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {
                        ExamItemEntity itemEntity = new ExamItemEntity(questionsBean.NoOrderQuesOptionlist.get(i));
                        mData.add(itemEntity);
                    }
                }
                adapter.setListener(this);
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
                adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));
                adapter.setNewData(mData);
            } else {
                //答过题的
                if (questionsBean.quesType == 0) {
                    for (int i = 0; i < questionsBean.OrderQuesOptionlist.size(); i++) {
                        ExamItemEntity itemEntity = new ExamItemEntity(questionsBean.OrderQuesOptionlist.get(i));
                        mData.add(itemEntity);
                    }
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.quesAnswer));

                } else {
                    for (int i = 0; i < questionsBean.NoOrderQuesOptionlist.size(); i++) {

                        ExamItemEntity itemEntity = new ExamItemEntity(questionsBean.NoOrderQuesOptionlist.get(i));
                        mData.add(itemEntity);
                    }
                    adapter.setStandardPos(ExciseUtils.getSelectedPos(questionsBean.NoOrderQuesAnswer));
                }
                adapter.setDafaultAns(ExciseUtils.getSelectedPos(questionsBean.defaultAns));
                adapter.setListener(null);
                adapter.setNewData(mData);
                showAnalyze(questionsBean, false);
            }
        }
    }

    /**
     * 退出答题页面
     */
    private void doFinish() {
        ExciseDialog exciseDialog = ExciseDialog.newInstance();
        exciseDialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... objects) {
                finish();
            }

            @Override
            public void onClickCancle(Object... objects) {

            }
        });
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(exciseDialog, exciseDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * 每日答题 每周答题请求提交
     */
    private void postEveryDayAns(int pos) {
        LogUtils.e("TaskAnswerEntity", "本次答了-->" + mTaskAnswerEntities.size());
        LogUtils.e("TaskAnswerEntity", "所有数据-->" + GsonUtil.parseTypeToString(mTaskAnswerEntities));
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(mTaskAnswerEntities));
        getPresenter().postEverydayQuestion(requestBody, pos);
    }

    /**
     * 结束答题dialog
     */
    private void showKnowledgeResultProgressDialog() {
        String progressStr = mKnowledgeAnswerEntities.size() + "/" + totalNum;
        float progress = mKnowledgeAnswerEntities.size() * 1.0f;
        int percent = (int) (progress / totalNum * 100);
        int remain = totalNum - mKnowledgeAnswerEntities.size();
        KnowledgeResultProgressDialog dialog = KnowledgeResultProgressDialog.newInstance(progressStr, percent, remain);
        dialog.setListener(new DialogfragmentClickListener() {
            @Override
            public void onClickConfirm(Object... objects) {
                submitKnowledgeAnwser();
            }

            @Override
            public void onClickCancle(Object... objects) {

            }
        });
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialog, dialog.getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * Created only in contest mode and null in every other mode, hence the null check in
     * onDestroy.
     */
    private CountDownTimer timer;

    @Override
    public void onBackPressed() {
        doFinish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from submitting after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 显示单道题目的解析
     */
    private void selectSubAny(String message) {
        popDialogAny = ShowAnyDialog.newInstance("");
        popDialogAny.setSubmitGone();
        popDialogAny.getSubmitGone(message);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(popDialogAny, popDialogAny.getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * 选择题目dialog
     */
    private void selectSubs() {
        popDialog = ShowAllSubjectsDialog.newInstance("");
        popDialog.setListener(this);
        popDialog.setSubmitGone();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(popDialog, popDialog.getTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * 题号状态：1 当前题 2 未作答 3 答对 4 答错
     */
    @Override
    public void handleListView(View view) {
        RecyclerView mRecycle = view.findViewById(R.id.recyclerView);
        mRecycle.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        List<ExamItemEntity> mData = new ArrayList<>();

        for (int i = 1; i <= totalNum; i++) {
            ExamItemEntity itemEntity = null;
            if (is_ChapterExeListFragment()) {
                // Chapter questions are judged by defaultAns against quesAnswer for judgment
                // questions or NoOrderQuesAnswer for other types, mirroring how onGetAnswer scored
                // them.
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i - 1);

                if (!TextUtils.isEmpty(chapterQuestionsBean.defaultAns)) {
                    if (chapterQuestionsBean.quesType == 0) {
                        if (chapterQuestionsBean.defaultAns.equals(chapterQuestionsBean.quesAnswer)) {
                            itemEntity = new ExamItemEntity(i, 3);
                        } else {
                            itemEntity = new ExamItemEntity(i, 4);
                        }
                    } else {
                        if (chapterQuestionsBean.defaultAns.equals(chapterQuestionsBean.NoOrderQuesAnswer)) {
                            itemEntity = new ExamItemEntity(i, 3);
                        } else {
                            itemEntity = new ExamItemEntity(i, 4);
                        }
                    }
                } else {
                    if (i == serialNo) {
                        itemEntity = new ExamItemEntity(i, 1);
                    } else {
                        itemEntity = new ExamItemEntity(i, 2);
                    }
                }

            } else if (is_MyErrorSubsActivity() || is_Mine_Collection() || is_Knowledge()) {
                // Entity and everyday/weekly modes compare quesAnswerS with quesAnswerC directly,
                // so a multi-select answer counts as right only when the two strings match
                // exactly.
                MyAllErrorEntity errorSubEntity = mAllErrorEntities.get(i - 1);

                if (!TextUtils.isEmpty(errorSubEntity.quesAnswerS)) {
                    if (errorSubEntity.quesAnswerS.equals(errorSubEntity.quesAnswerC)) {
                        itemEntity = new ExamItemEntity(i, 3);
                    } else {
                        itemEntity = new ExamItemEntity(i, 4);
                    }
                } else {
                    if (i == serialNo) {
                        itemEntity = new ExamItemEntity(i, 1);
                    } else {
                        itemEntity = new ExamItemEntity(i, 2);
                    }
                }
            } else if (is_Weeklyquestion() || is_EverydayQuestion()) {
                ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean chapterQuestionsBean = questionsBeanList.get(i - 1);
                if (!TextUtils.isEmpty(chapterQuestionsBean.quesAnswerS)) {
                    if (chapterQuestionsBean.quesAnswerS.equals(chapterQuestionsBean.quesAnswerC)) {
                        itemEntity = new ExamItemEntity(i, 3);
                    } else {
                        itemEntity = new ExamItemEntity(i, 4);
                    }
                } else {
                    if (i == serialNo) {
                        itemEntity = new ExamItemEntity(i, 1);
                    } else {
                        itemEntity = new ExamItemEntity(i, 2);
                    }
                }
            }


            mData.add(itemEntity);
        }
        mRecycle.setAdapter(new SelectSubsAdapter(R.layout.item_sele_subs, mData, this));
    }

    /**
     * Analysis for error, collection and contest questions; both answers pass through getAns, and
     * an empty converted user answer shows "未选择".
     */
    private void showAnalyze(MyAllErrorEntity bean) {
        mRelaAnalysis.setVisibility(View.VISIBLE);
        tv3.setText(ExciseUtils.getAns(bean.quesAnswerC));
        tv4.setVisibility(View.VISIBLE);
        tv5.setVisibility(View.VISIBLE);
        tv5.setText(TextUtils.isEmpty(ExciseUtils.getAns(bean.quesAnswerS)) ? "未选择" : ExciseUtils.getAns(bean.quesAnswerS));

        if (TextUtils.isEmpty(bean.quesAnalysis)) {
            tv6.setVisibility(View.GONE);
            tv_analyze.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv_analyze.setVisibility(View.VISIBLE);
            tv_analyze.setText(bean.quesAnalysis);
        }
    }

    private void hideAnalyze() {
        mRelaAnalysis.setVisibility(View.GONE);
    }

}
