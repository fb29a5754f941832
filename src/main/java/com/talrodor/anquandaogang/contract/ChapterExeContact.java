/*
 * Contract for the practice and test screens: daily self-tests, weekly topics, favorites,
 * wrong-question review and stage tests. Most presenter requests have a view callback named after
 * them, prefixed with "on". The exception is getAllErrorEntity, which pairs with
 * getAllErrorSubList.
 */
package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.MyAllErrorEntity;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;
import com.talrodor.anquandaogang.bean.WeeklyResultEntity;

import java.util.List;

import okhttp3.RequestBody;

public interface ChapterExeContact {

    interface view extends BaseView {

        void onPostAllWeeklySubs(WeeklyResultEntity weeklyResultEntity);

        void onCollectSubject(String msg);

        void onDeleteSubject(String msg);

        /**
         * The list comes back unwrapped, as the nested ChapterQuestionsBean type, the same element
         * type the daily-question contracts use.
         */
        void onGetOneWeeklyQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questionsBeans);

        /**
         * Callback for getAllErrorEntity, despite the different name. It receives the complete
         * list of wrong questions at once.
         */
        void getAllErrorSubList(List<MyAllErrorEntity> allErrorEntitys);

        /**
         * The int type given to postEverydayQuestion comes back here with the result. One view can
         * then serve several modes through one request path.
         */
        void onPostEverydayQuestion(QuestionLogEntity result, int type);

        /**
         * This callback and onPostWeeklyquestion carry no payload, so the view learns only that
         * the submission finished.
         */
        void onPostErrSubmit();

        void onPostWeeklyquestion();

        void onPostKnowledgeAnwser(String message);

        void onSubmitPracticeQuestion(String message);
    }

    /**
     * Methods take either loose fields or a RequestBody built by the caller. postErrSubmit takes
     * seven positional values, six of them Strings, so the compiler does not check their order.
     * getOneWeeklyQuestion's week is a boxed Integer, so null can be passed.
     */
    interface presenter extends BasePresenter {
        //每日自测模块
        void postEverydayQuestion(RequestBody body, int type);
        //一周主题
        void getOneWeeklyQuestion(String deptEmpId, boolean reset, Integer week);

        //提交周学习结果
        void postAllWeeklySubs(RequestBody body);

        //收藏
        void collectSubject(String userId, String subjectId, int status);

        //删除收藏
        void deleteSubject(String userId, String subjectId);

        //获取所有错题
        void getAllErrorEntity(String userId, int type);

        //提交错题
        void postErrSubmit(String id, String quesAnswerC, String quesAnswerS, int quesType, String classStuId, String quesId, String quesOption);

        //提交阶段测试
        void postWeeklyquestion(RequestBody body);

        //阶段测试
        void postKnowledgeAnwser(RequestBody body);

        /**
         * Like postKnowledgeAnwser, this takes a RequestBody built by the caller, and its callback
         * onSubmitPracticeQuestion gets back a String message.
         */
        void submitPracticeQuestion(RequestBody body);

    }

}
