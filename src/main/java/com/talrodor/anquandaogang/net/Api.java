/*
 * Declares the Retrofit HTTP endpoints the app calls, each as a POST whose reply arrives through
 * an RxJava Observable; no request is sent until something subscribes. Most methods are
 * @FormUrlEncoded, and each @Field argument becomes one form value. The @Body methods instead send
 * a RequestBody that the caller has already built, with JSON headers. Replies are parsed into one
 * of two envelopes, BaseBean or BaseEntity, with the payload type as the generic argument. Model
 * reaches these methods through getApiService(Api.class) and returns them unchanged.
 */
package com.talrodor.anquandaogang.net;

import baselibrary.base.BaseBean;

import com.talrodor.anquandaogang.bean.BaseEntity;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.CodeTypeEntity;
import com.talrodor.anquandaogang.bean.CollectionBean;
import com.talrodor.anquandaogang.bean.FeedBackEntity;
import com.talrodor.anquandaogang.bean.GameBean;
import com.talrodor.anquandaogang.bean.HistoryBean;
import com.talrodor.anquandaogang.bean.MesBean;
import com.talrodor.anquandaogang.bean.MyAllErrorEntity;
import com.talrodor.anquandaogang.bean.PointBean;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;
import com.talrodor.anquandaogang.bean.RankBean;
import com.talrodor.anquandaogang.bean.RecordBean;
import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UpdateAppEntity;
import com.talrodor.anquandaogang.bean.UserInfoBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;
import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.bean.WeeklyResultEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * Several paths are declared more than once with different return types or fields.
 * safe/user/task.do appears as everdayQuestion (BaseEntity) and everdayQuestions (BaseBean).
 * task/answer.do appears as postTaskAnswers3 (String payload) and postTaskAnswers2
 * (WeeklyResultEntity). safe/user/userInfo.do appears as getUserInfos and getUserInfoSigle, where
 * the latter adds checkCode. The method chosen never changes the URL; it decides how the reply is
 * parsed or which fields go out. getVScode is overloaded: the four-argument form posts ip and
 * codecode to checkCodeNew.do, and the two-argument form posts to checkCode.do.
 */
public interface Api {

    // 验证码
    @FormUrlEncoded
    @POST("safe/user/checkCodeNew.do")
    Observable<BaseEntity<String>> getVScode(@Field("mobile") String mobile, @Field("type") int type, @Field("ip") String ip, @Field("codecode") String codecode);

    // 获取验证码
    @FormUrlEncoded
    @POST("safe/user/checkCode.do")
    Observable<BaseBean> getVScode(@Field("mobile") String mobile, @Field("type") int type);

    /**
     * 验证码图片
     *
     * @param ip ip
     * @return 验证码图片
     */
    @Streaming
    @POST("safe/user/dataVisualization.do")
    @FormUrlEncoded
    Observable<ResponseBody> getVerificationImage(@Field("ip") String ip);

    //日周月安全头条列表查询
    @FormUrlEncoded
    @POST("safe/news/data.do")
    Observable<BaseBean<List<VideoListEntity>>> getVideoList(@Field("type") Integer type, @Field("newsClassId") String newsClassId, @Field("deptEmpId") String deptEmpId);

    //根据标题搜索新闻
    /**
     * @param title 查询主题
     * @return 新闻列表
     */
    @FormUrlEncoded
    @POST("safe/news/search.do")
    Observable<BaseBean<List<VideoListEntity>>> getSearchList(@Field("content") String title);

    // 注册
    @FormUrlEncoded
    @POST("safe/user/regist.do")
    Observable<BaseBean<RegistBean>> regist(@Field("mobile") String mobile, @Field("checkCode") String checkCode, @Field("type") Integer type);

    // 完成注册
    @FormUrlEncoded
    @POST("safe/user/updatePassword.do")
    Observable<BaseBean<RegistBean>> setPwd(@Field("memberId") String memberId, @Field("password") String password);

    // 登陆
    @FormUrlEncoded
    @POST("safe/user/login.do")
    Observable<BaseBean<RegistBean>> login(@Field("username") String username, @Field("password") String password);

    //违章代码和违章类型上级
    @FormUrlEncoded
    @POST("safe/system/codeType.do")
    Observable<BaseBean<List<CodeTypeEntity>>> getCodeType(@Field("type") Integer type, @Field("deptId") String deptId);

    /**
     * 获取person的宏信息
     */
    @FormUrlEncoded
    @POST("safe/system/deptEmp.do")
    Observable<BaseBean<UserInfoMes>> getUserInfo(@Field("memberId") String memberId);

    //答题记录
    @FormUrlEncoded
    @POST("safe/task/answerDetail.do")
    Observable<BaseEntity<List<RecordBean>>> getAnswerDetail(@Field("deptEmpId") String deptEmpId);

    // ------------- 安全知识答题 -------------

    //开始答题
    @FormUrlEncoded
    @POST("safe/user/task.do")
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>> everdayQuestion(@Field("deptEmpId") String deptEmpId, @Field("taskType") String taskType, @Field("empTaskId") String empTaskId);

    //每日答题详情
    @FormUrlEncoded
    @POST("safe/user/taskDetail.do")
    Observable<BaseEntity<List<Bean>>> getAnswerList(@Field("deptEmpId") String deptEmpId, @Field("taskType") String taskType);

    /**
     * Integral detail for one employee, keyed by deptEmpId only. Unlike the rank endpoint, it
     * returns a single PointBean rather than a list; Model.getPoint wraps it.
     */
    @FormUrlEncoded
    @POST("safe/task/integralDetail.do")
    Observable<BaseBean<PointBean>> PointsList(@Field("deptEmpId") String deptEmpId);

    //排行榜
    @FormUrlEncoded
    @POST("safe/user/rank.do")
    Observable<BaseBean<List<RankBean>>> RankList(@Field("deptEmpId") String deptEmpId, @Field("type") String type);

    //开始答题
    @FormUrlEncoded
    @POST("safe/user/task.do")
    Observable<BaseBean<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>> everdayQuestions(@Field("deptEmpId") String deptEmpId, @Field("taskType") String taskType, @Field("empTaskId") String empTaskId);


    @POST("safe/game/findGames.do")
    Observable<BaseBean<List<GameBean>>> getGames();

    //游戏记录
    @FormUrlEncoded
    @POST("safe/game/gameLog.do")
    Observable<BaseEntity<String>> getLogGame(@Field("memberId") String memberId, @Field("deptEmpId") String deptEmpId,
                                              @Field("gameId") String gameId, @Field("playType") String playType,
                                              @Field("playStartTime") String playStartTime, @Field("playEndTime") String playEndTime);

    //题目答题浏览
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("safe/task/answerQuestion.do")
    Observable<BaseEntity<QuestionLogEntity>> questionLog(@Body RequestBody route);

    /**
     * 上传记录开始记录时间和退出时间记录接口
     *
     * @param deptEmpId     案例组织机构员工的id
     * @param newsId        文章的id
     * @param readStartTime 阅读时间开始
     * @param readEndTime   阅读时间结束
     * @return 基本实体
     */
    @FormUrlEncoded
    @POST("safe/memberNews/readNews.do")
    Observable<BaseEntity<MesBean>> getReadingArticles(@Field("deptEmpId") String deptEmpId, @Field("newsId") String newsId, @Field("readStartTime") String readStartTime, @Field("readEndTime") String readEndTime);

    // ------------- 登陆注册 -------------
    //验证原密码
    @FormUrlEncoded
    @POST("safe/user/checkPassword.do")
    Observable<BaseBean> getCheckPassword(@Field("memberId") String memberId, @Field("password") String password);

    //修改资料
    @FormUrlEncoded
    @POST("safe/user/userInfo.do")
    Observable<BaseBean<UserInfoBean>> getUserInfos(@Field("type") String type, @Field("memberId") String memberId,
                                                    @Field("portrait") String portrait, @Field("nickname") String nickname,
                                                    @Field("memberName") String memberName, @Field("sex") String sex,
                                                    @Field("mobile") String mobile);

    //修改电话号码
    @FormUrlEncoded
    @POST("safe/user/userInfo.do")
    Observable<BaseBean> getUserInfoSigle(@Field("type") String type, @Field("memberId") String memberId,
                                          @Field("portrait") String portrait, @Field("nickname") String nickname,
                                          @Field("memberName") String memberName, @Field("sex") String sex,
                                          @Field("mobile") String mobile, @Field("checkCode") String checkCode);


    //历史记录
    @FormUrlEncoded
    @POST("safe/memberNews/history.do")
    Observable<BaseBean<List<HistoryBean>>> gethistory(@Field("memberId") String memberId);
    //收藏记录
    @FormUrlEncoded
    @POST("safe/memberNews/findAllEnshrines.do")
    Observable<BaseBean<List<CollectionBean>>> getcollection(@Field("memberId") String memberId);
    //批量删除历史
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("safe/memberNews/delHistory.do")
    Observable<BaseBean> getdel(@Body RequestBody route);

    /**
     * app更新
     */
    @FormUrlEncoded
    @POST("safe/system/version.do")
    Observable<BaseBean<UpdateAppEntity>> getAppVersionAqdg(@Field("version") String version, @Field("source") String source, @Field("userName") String userName);

    /**
     * 章节练习
     * @param classStuId  学生id
     * @param quesAnswerC 学生答案
     * @param quesId      题目id
     * @param quesOption  题目答案Option
     */
    @FormUrlEncoded
    @POST("my/errSubmit.do")
    Observable<BaseEntity<Integer>> postErrSubmit(@Field("id") String ansrID, @Field("quesAnswerC") String quesAnswerC,
                                                  @Field("quesAnswerS") String quesAnswerS, @Field("quesType") int quesType,
                                                  @Field("classStuId") String classStuId, @Field("quesId") String quesId,
                                                  @Field("quesOption") String quesOption, @Field("memberId") String memberId);

    /**
     * 获取错题集
     * @param classStuId 学生id
     */
    @FormUrlEncoded
    @POST("question/getCollect.do")
    Observable<BaseEntity<List<MyAllErrorEntity>>> getErrorExerciseSub(@Field("classStuId") String classStuId,
                                                                       @Field("status") int status, @Field("memberId") String memberId);

    /**
     * 错题收藏
     * @param classStuId 学生id
     * @param quesId 题目id
     * @param status 是否已收藏
     */
    @FormUrlEncoded
    @POST("question/collect.do")
    Observable<BaseEntity<String>> collectSubject(@Field("classStuId") String classStuId, @Field("quesId") String quesId,
                                                  @Field("status") int status, @Field("memberId") String memberId);

    /**
     * 删除错题集
     * @param classStuId 学生id
     * @param quesId   题目id
     */
    @FormUrlEncoded
    @POST("my/delErrQuestion.do")
    Observable<BaseEntity<String>> deleteSubject(@Field("classStuId") String classStuId,
                                                 @Field("quesId") String quesId, @Field("memberId") String memberId);
    /**
     * 上传新闻咨询的阅读行为接口
     *
     * @param deptEmpId 案例组织机构员工的id
     * @param newsId    文章的id
     * @param type      日志记录类型:1总点赞数，2举报
     * @param commentId 评论id(为空新闻id)
     * @return 基本实体
     */
    @FormUrlEncoded
    @POST("safe/memberNews/operateNews.do")
    Observable<BaseEntity<MesBean>> getReadingBehavior(@Field("deptEmpId") String deptEmpId, @Field("newsId") String newsId, @Field("type") String type, @Field("commentId") String commentId);

    /**
     * 点赞 或取消点赞
     * 新闻咨询的点赞或取消点赞动作
     *
     * @param deptEmpId 点赞员工
     * @param type      点赞类型:1总点赞数，6取消点赞
     * @param newsId    新闻id
     * @return 基本实体
     */
    @FormUrlEncoded
    @POST("safe/memberNews/like.do")
    Observable<BaseEntity<MesBean>> getTreOrFalse(@Field("deptEmpId") String deptEmpId, @Field("type") String type, @Field("newsId") String newsId);

    /**
     * 发表评论
     *
     * @param deptEmpId      评论员工
     * @param newsId         新闻id
     * @param content        评论内容
     * @param superCommentId 上级评论id
     * @return 基本实体
     */
    @FormUrlEncoded
    @POST("safe/memberNews/commentNews.do")
    Observable<BaseEntity<MesBean>> getMes(@Field("deptEmpId") String deptEmpId, @Field("newsId") String newsId, @Field("content") String content, @Field("superCommentId") String superCommentId);

    /**
     * 取消 点赞或取消举报
     * 新闻咨询的点赞或举报取消动作
     *
     * @param deptEmpId 案例组织机构员工的id
     * @param type      新闻咨询日志记录类型:5取消举报数
     * @param newsId    新闻id
     * @param commentId 评论id(为空新闻id)
     * @param id,       日志id:该训练员工的唯一标识，该员工的新闻日志
     * @return 基本实体
     */
    @FormUrlEncoded
    @POST("safe/memberNews/cancelOperateNews.do")
    Observable<BaseEntity<String>> getCancelOperateNews(@Field("deptEmpId") String deptEmpId, @Field("newsId") String newsId, @Field("type") String type, @Field("commentId") String commentId, @Field("id") String id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("activity/submitQuestion.do")
    Observable<BaseEntity<String>> postKnowledgeAnwser(@Body RequestBody route);

    /**
     * Form-encoded fetch of a week's question set, parsed into the same ChapterQuestionsBean list
     * that everdayQuestion returns. The boolean reset goes through Retrofit's string conversion,
     * so the form carries the text true or false, and because it is a primitive it can never be
     * left out. week is an Integer, so a null week drops that field from the body entirely. Unlike
     * most endpoints here, the path begins with user/ rather than safe/user/, so it resolves to a
     * different location under the same base URL.
     */
    @FormUrlEncoded
    @POST("user/weeklyQuestion.do")
    Observable<BaseEntity<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>> getOneWeeklyQuestion(@Field("deptEmpId") String deptEmpId, @Field("reset") boolean reset,
                                                                                                               @Field("version") String version, @Field("week") Integer week);
    // ------------- 意见反馈 -------------

    //查询问题类型
    @POST("safe/member/problem.do")
    Observable<BaseEntity<List<FeedBackEntity>>> getReports();

    /**
     * Saves one feedback entry as six form fields. The three voucherImg fields are fixed slots
     * rather than a list, so at most three image values travel with one report. Passing null for
     * an unused slot makes Retrofit omit that field instead of sending an empty value. problemType
     * and problemDesc go as plain strings with no checks at this layer. The reply is a BaseEntity
     * holding only a String, while getReports, declared above with no parameters, returns a list
     * of FeedBackEntity.
     */
    @FormUrlEncoded
    @POST("safe/member/problemSave.do")
    Observable<BaseEntity<String>> postReports(@Field("memberId") String memberId, @Field("problemType") String problemType, @Field("problemDesc") String problemDesc,
                                               @Field("voucherImg1") String voucherImg1, @Field("voucherImg2") String voucherImg2,
                                               @Field("voucherImg3") String voucherImg3);

    //--------week原------
    /**
     * 每日答题周周答题答案
     * <p>
     * 每日答题答案接口:将每日答题的答案装入json实体类以后按照"['1','2'],['1','3']"形式传给后台
     * 针对每日答题和周周答题
     *
     * @param json 问题和答案的
     * @return 基本实体
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("task/answer.do")
    Observable<BaseEntity<String>> postTaskAnswers3(@Body RequestBody json);

    /**
     * 每日答题周周答题答案
     * <p>
     * "积分规则
     * 1、模拟积分机会 周周答题（每日答题均为三次）
     * 2、答题正确获取的积分奖励：基础分50积分  单次加分或减分10积分（用于修改员工的积分 即可）。答题后 获取每次答题的分数 进行绑定
     * <p>
     * 业务规则
     * 1.安全知识答题全部答题完成后上传答案；
     * 2.组织机构 管理员可排行榜安全知识每日答题页面查看当前机构 每日答题和周周答题实时数据，周周实体类下的每日和排行
     * [{“scoreType”:“答题积分”,”scoreNoms”:”宫（1/8） ”,”scoreNum”:”+10/-10”,”empId”:”主员工id”
     * }，
     * <p>
     * <p>
     * {“scoreType”:“答题积分”,”scoreNoms”:”宫（7/8） ”,”scoreNum”:”+10/-10”,”empId”:”主员工id”
     * }，
     * {“scoreType”:“全勤奖励”,”scoreNoms”:”",”scoreNum”:”+40”,”empId”:”主员工id”
     * }，
     * {“scoreType”:“连对奖励”,”scoreNoms”:”",”scoreNum”:”+20//+10”,”empId”:”主员工id”
     * },
     * <p>
     * ]
     *
     * @param json 问题和答案的
     * @return WeeklyResultEntity
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("task/answer.do")
    Observable<BaseEntity<WeeklyResultEntity>> postTaskAnswers2(@Body RequestBody json);


    /**
     * 提交模拟答题的答案//周周模拟里面用到
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("activity/submitPracticeQuestion.do")
    Observable<BaseEntity<String>> submitPracticeQuestion(@Body RequestBody body);

    //    --week----end---------
}
