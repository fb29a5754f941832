/*
 * Shared facade over the Api Retrofit service. Every method gets the service through the inherited
 * getApiService(Api.class) and returns that endpoint's Observable unchanged, so subscribing,
 * threading and error handling stay with the caller. The class keeps no state beyond its one eager
 * instance, which callers reach through getInstance(). Each method maps one screen action onto one
 * Api declaration, sometimes under a different name or through the overload whose envelope type
 * matches.
 */
package com.talrodor.anquandaogang.model;

import baselibrary.base.BaseBean;
import baselibrary.net.BaseModel;

import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.CodeTypeEntity;
import com.talrodor.anquandaogang.bean.CollectionBean;
import com.talrodor.anquandaogang.bean.GameBean;
import com.talrodor.anquandaogang.bean.HistoryBean;
import com.talrodor.anquandaogang.bean.PointBean;
import com.talrodor.anquandaogang.bean.RankBean;
import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UpdateAppEntity;
import com.talrodor.anquandaogang.bean.UserInfoBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;
import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.net.Api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class Model extends BaseModel<Api> {
    /**
     * Created when the class is initialised; together with the private constructor, this makes it
     * the only instance.
     */
    private static final Model baseModel=new Model();
    private Model(){
    }
    public static Model getInstance(){
        return baseModel;
    }
    //获取视频列表
    public Observable<BaseBean<List<VideoListEntity>>> getVideoList(Integer type,String newsClassId,String deptEmpId){
        return getApiService(Api.class).getVideoList(type,newsClassId,deptEmpId);
    }
    //搜索视频列表
    public Observable<BaseBean<List<VideoListEntity>>> getSearchsList(String content){
        return getApiService(Api.class).getSearchList(content);
    }
    //登陆页面违章代码和违章类型上级
    public Observable<BaseBean<List<CodeTypeEntity>>> getCodeType(Integer type, String deptId){
        // If type or deptId is null, Retrofit leaves that form field out of the request instead of
        // sending an empty value.
        return getApiService(Api.class).getCodeType(type,deptId);
    }
     //知识比拼接口
    public Observable<BaseBean<List<GameBean>>> getGames(){
        return getApiService(Api.class).getGames();
    }
    //获取验证码
    public Observable<BaseBean> getVScode(String mobile, int type){
        return getApiService(Api.class).getVScode(mobile,type);
    }
    /**
     * Identical to getVScode: it makes the same two-argument Api call to safe/user/checkCode.do,
     * so the two methods differ only in name.
     */
    public Observable<BaseBean> getCPhoneVScode(String mobile, int type){
        return getApiService(Api.class).getVScode(mobile,type);
    }
    //忘记密码
    public Observable<BaseBean<RegistBean>> regist( String mobile, String checkCode, int type){
        return getApiService(Api.class).regist(mobile,checkCode,type);
    }
    //完成注册(设置密码)
    public Observable<BaseBean<RegistBean>> setPwd( String memberId, String password ){
        return getApiService(Api.class).setPwd(memberId,password);
    }
    //登陆
    public Observable<BaseBean<RegistBean>> login( String username, String password ){
        return getApiService(Api.class).login(username,password);
    }
    //获取用户信息
    public Observable<BaseBean<UserInfoMes>> getUserInfo(String memberId){
        return getApiService(Api.class).getUserInfo(memberId);
    }
    /**
     * Uses everdayQuestions, the BaseBean-wrapped twin of Api.everdayQuestion. Both post to
     * safe/user/task.do, but only this one returns the BaseBean envelope that Model uses
     * throughout.
     */
    public Observable<BaseBean<List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>>> getAnswer(String deptEmpId, String taskType, String empTaskId){
        return getApiService(Api.class).everdayQuestions(deptEmpId,taskType,empTaskId);
    }
    //排行榜
    public Observable<BaseBean<List<RankBean>>> getRank(String deptEmpId, String type){
        return getApiService(Api.class).RankList(deptEmpId,type);
    }
    //积分明细
    public Observable<BaseBean<PointBean>>  getPoint(String deptEmpId){
        return getApiService(Api.class).PointsList(deptEmpId);
    }
    //验证原密码
    public Observable<BaseBean> getCheckPassword(String memberId, String password){
        return getApiService(Api.class).getCheckPassword(memberId,password);
    }
    //修改资料
    public Observable<BaseBean<UserInfoBean>> getUserInfo(
            String type, String memberId, String portrait,
            String nickname, String memberName, String sex,
            String mobile){
        // Overload of getUserInfo(String). With seven arguments it posts the profile form to
        // safe/user/userInfo.do, instead of reading employee data from safe/system/deptEmp.do.
        return getApiService(Api.class).getUserInfos(type,memberId,portrait,nickname,memberName,sex,mobile);
    }
    //修改电话
    public Observable<BaseBean> getUserInfoSingle(
            String type, String memberId, String portrait,
            String nickname, String memberName, String sex,
            String mobile, String checkCode){
        // Same endpoint as the profile update, with checkCode added as an eighth form field; the
        // reply is left as an untyped BaseBean.
        return getApiService(Api.class).getUserInfoSigle(type,memberId,portrait,nickname,memberName,sex,mobile,checkCode);
    }
    //历史记录
    public Observable<BaseBean<List<HistoryBean>>> getHistory(String memberId){
        return getApiService(Api.class).gethistory(memberId);
    }
    //收藏记录
    public Observable<BaseBean<List<CollectionBean>>> getCollection(String memberId){
        return getApiService(Api.class).getcollection(memberId);
    }
    //批量删除历史
    public Observable<BaseBean> getDel(RequestBody requestBody){
        // The caller must build the JSON RequestBody itself; the Api declaration only adds the
        // JSON Content-Type and Accept headers.
        return getApiService(Api.class).getdel(requestBody);
    }

    /**
     * All three values go as form fields to safe/system/version.do, and the reply is read into an
     * UpdateAppEntity.
     */
    public Observable<BaseBean<UpdateAppEntity>> getVersion(String version, String source, String userName) {
        return getApiService(Api.class).getAppVersionAqdg(version, source, userName);
    }
}
