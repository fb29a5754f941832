/*
 * Backs an expandable list of news comments: each group row shows one comment's time, content and
 * like icon, and each child row shows one entry of that comment's getComment() reply list as
 * "name:" plus content. Tapping a group's like icon posts either operateNews.do or
 * cancelOperateNews.do, chosen by that comment's own isLike flag, and on success the callback
 * flips the flag and calls notifyDataSetChanged so getGroupView re-tints the icon.
 * addTheCommentData, addTheReplyData and addReplyList change commentBeanList in place and then
 * refresh. That list is the caller's own object, so the caller sees the same changes.
 */
package com.talrodor.anquandaogang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import baselibrary.AndroidLibraryConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.MesBeanM;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Groups are top-level comments and children are each comment's reply list from getComment(). Each
 * group row shows its own comment's like state.
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Log tag used by addTheReplyData.
     */
    private static final String TAG = "CommentExpandAdapter";
    private Context context;
    /**
     * The list passed to the constructor, kept by reference; group positions index straight into
     * it.
     */
    private List<MesBeanM.DataBean> commentBeanList;
    private List<MesBeanM.DataBean.CommentBean> replyBeanList;
    private int pageIndex = 1;
    /**
     * Set only by getIsTrueOrFalse; the rows read each comment's own isLike instead.
     */
    boolean  isLike=false;
    /**
     * News id sent as newsId by both the like and cancel requests from group rows.
     */
    String newid;
    /**
     * The list must be non-null, because getGroupCount calls size() on it with no check.
     */
    public CommentExpandAdapter(Context cont, List<MesBeanM.DataBean> commentBeanList,String newid) {
        context = cont;
        this.commentBeanList = commentBeanList;
        this.newid=newid;
    }

    @Override
    public int getGroupCount() {
        return commentBeanList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A comment whose reply list is null counts as having zero children, so getChild and
        // getChildView are never asked for such a group.
        if (commentBeanList.get(i).getComment() == null) {
            return 0;
        }
        // The ternary yields the list size in every case; an empty reply list gives 0, the same as
        // a null one.
        return commentBeanList.get(i).getComment().size() > 0 ? commentBeanList.get(i).getComment().size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return commentBeanList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return commentBeanList.get(i).getComment().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // The id is the group position, and addTheCommentData only appends, so existing groups
        // keep their ids when a comment is added.
        return i;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs group and child ids into one long, so child ids from different
        // groups do not collide.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup parent) {
        final GroupHolder holder;
        // Rows are recycled through convertView, with the holder kept as the view's tag so
        // findViewById runs only once per inflated row.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout,parent,false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (GroupHolder) convertView.getTag();
        }
        //加载图片
        Glide.with(context)
                .load(R.drawable.user_other)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(holder.logo) ;
        //加载昵称
        holder.tv_name.setText("用户");
        //加载评论时间
        holder.tv_time.setText(commentBeanList.get(groupPosition).getCreateTime());
        //加载评论内容
        holder.tv_content.setText(commentBeanList.get(groupPosition).getContent());


        // The listener is set again on every bind, so a recycled row always acts on the comment at
        // its current groupPosition.
        holder.iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A comment written here has no id until the list reloads, so it can't be liked yet.
                if (commentBeanList.get(groupPosition).getId() == null) {
                    return;
                }
                // The comment's flag is read at click time: when liked, the request cancels the
                // like, otherwise it adds one.
                if (commentBeanList.get(groupPosition).isLike()) {


                    // The empty string leaves out the optional "id" body field. The bean itself is
                    // passed so the callback flips the flag on this comment even if the row has
                    // been recycled by then.
                    getChangle(ShareUserInfo.getInstance(context).getDeptEmpId(),newid,"4",commentBeanList.get(groupPosition).getId(),"",commentBeanList.get(groupPosition));


                }else {
                    // Type "4" selects the comment-like branch in the success callback, which is
                    // the only branch that updates state.
                    getOperateNews(ShareUserInfo.getInstance(context).getDeptEmpId(),newid,"4",commentBeanList.get(groupPosition).getId(),commentBeanList.get(groupPosition));
                }

            }
        });
        // The tint is chosen from the bean on every bind, so a recycled view never keeps another
        // row's color: #FF5C5C when liked and #aaaaaa otherwise.
        if (commentBeanList.get(groupPosition).isLike()) {
            holder.iv_like.setColorFilter(Color.parseColor("#FF5C5C"));
        }else {
            holder.iv_like.setColorFilter(Color.parseColor("#aaaaaa"));
        }
        return convertView;
    }


    /**
     * Posts a like request with the session headers. commentId must be non-null, because isEmpty()
     * is called on it; the group click returns early when the id is null. An empty commentId
     * leaves that field out of the body.
     */
    private void getOperateNews(String deptEmpId,String newsId,final String type,String commentId,final MesBeanM.DataBean comment) {
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberNews/operateNews.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId() );
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("newsId",newsId);
        params.addBodyParameter("deptEmpId",deptEmpId);
        params.addBodyParameter("type",type);
        if (!commentId.isEmpty()){
            params.addBodyParameter("commentId",commentId);
        }

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("resultD", result+"adapter点赞");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when "data" is missing, which jumps to the
                    // catch and skips setLike, so the icon keeps its old tint.
                    String data = jsonObject.getString("data");

                    switch (type) {
                        case "4"://评论点赞
                            // The row that now shows this comment takes the tint on rebinding.
                            comment.setLike(true);
                            notifyDataSetChanged();
                            break;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors and cancellations are ignored, so a failed request leaves the comment's flag
            // and tint unchanged and the user can tap again.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }



    /**
     * Mirrors getOperateNews against the cancel endpoint. It also takes an optional "id", sent
     * only when non-empty; both commentId and id must be non-null strings.
     */
    private void getChangle(String deptEmpId, String newsId,final String type, String commentId,String id,final MesBeanM.DataBean comment) {
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberNews/cancelOperateNews.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId() );
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("newsId",newsId);
        params.addBodyParameter("deptEmpId",deptEmpId);
        params.addBodyParameter("type",type);
        if (!commentId.isEmpty()){
            params.addBodyParameter("commentId",commentId);
        }
        if (!id.isEmpty()){
            params.addBodyParameter("id",id);
        }

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("resultD", result+"adapter取消");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.getString("data");

                    switch (type) {
                        case "4"://评论点赞
                            // Clearing the flag and refreshing turns the icon grey on the next
                            // bind.
                            comment.setLike(false);
                            notifyDataSetChanged();
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Updates only the adapter's isLike field, which the rows do not read.
     */
    private void getIsTrueOrFalse(String deptEmpId, final String type,String newsId) {
        // Queries like.do with newsId, deptEmpId and type only, with no commentId, so the answer
        // concerns the news item as a whole.
        RequestParams params = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberNews/like.do");
        params.addHeader("token", UserHelper.getToken());
        params.addHeader("memberId", UserHelper.getmemberId() );
        params.addHeader("source", "Android");
        params.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        params.addBodyParameter("newsId",newsId);
        params.addBodyParameter("deptEmpId",deptEmpId);
        params.addBodyParameter("type",type);


        x.http().post(params, new Callback.CommonCallback<String>() {
            // The parsed response is kept as a field of the callback instance and not in the
            // adapter.
            JSONObject jsonObject;
            @Override
            public void onSuccess(String result) {
                Log.e("resultD", result+"adapter是否评论");
                try {

                    jsonObject = new JSONObject(result);
                    switch (type) {
                        case "4"://评论点赞
                            // Only the exact string "true" sets the flag; any other value, such as
                            // "false" or "1", clears it.
                            if (jsonObject.getString("data").equals("true")){
                                isLike=true;
                            }else {
                                isLike=false;
                            }
                            break;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }



    /**
     * Reads the reply straight from the group's list, so it relies on getChildrenCount having
     * returned a count from a non-null list.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ChildHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout,viewGroup,false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }

        String replyNickName = commentBeanList.get(groupPosition).getComment().get(childPosition).getNickname();
        // TextUtils.isEmpty covers both null and "", so either one shows the fallback label; a
        // nickname "x" is shown as "x:".
        if (!TextUtils.isEmpty(replyNickName)){
            holder.tv_name.setText(replyNickName+":");
        }else {
            holder.tv_name.setText("无名:");
        }
        holder.tv_content.setText(commentBeanList.get(groupPosition).getComment().get(childPosition).getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets taps on reply rows reach the list's child click listener.
        return true;
    }

    /**
     * 当有新的评论时，添加到list中
     */
    public void addTheCommentData(MesBeanM.DataBean commentBean){
        // A null comment is rejected before the list is touched, so no null group is ever added.
        if (commentBean == null){
            throw new IllegalArgumentException("评论数据为空!");
        }
        // The new comment becomes the last group, at position getGroupCount() - 1.
        commentBeanList.add(commentBean);
        notifyDataSetChanged();
    }

    /**
     * position is a group index into commentBeanList; a value outside 0..size-1 throws from get()
     * before anything changes.
     */
    public void addTheReplyData(MesBeanM.DataBean.CommentBean replyBean,int position){
        if (replyBean == null){
            throw new IllegalArgumentException("回复数据为空!");
        }
        Log.e(TAG, "addTheReplyData: >>>>该刷新回复列表了:"+replyBean.toString() );
        if (commentBeanList.get(position).getComment() != null){
            commentBeanList.get(position).getComment().add(replyBean);
        }else {//如果adapter中的list为空,自己构造
            // A fresh ArrayList is created so later addTheReplyData calls can append to it.
            List<MesBeanM.DataBean.CommentBean> replyBeans = new ArrayList<>();
            replyBeans.add(replyBean);
            commentBeanList.get(position).setComment(replyBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * 用新的回复列表替换当前评论的回复
     */
    private void addReplyList(List<MesBeanM.DataBean.CommentBean> replyList,int position){
        //直接添加到当前评论记录中
        if (commentBeanList.get(position).getComment() != null){
            // replyList must be a different object from the current reply list: if it is the same
            // list, clear() empties it first and addAll then adds nothing.
            commentBeanList.get(position).getComment().clear();
            commentBeanList.get(position).getComment().addAll(replyList);
        }else {//如果adapter中的list为空,自己构造
            // The caller's list is stored directly here, so later addTheReplyData calls append
            // into that same object.
            commentBeanList.get(position).setComment(replyList);
        }
        notifyDataSetChanged();
    }


    /**
     * 评论的ViewHolder
     */
    private class GroupHolder {
        private CircleImageView logo;
        private TextView tv_content;
        private TextView tv_name;
        private TextView tv_time;
        private ImageView iv_like;//评论的点赞

        /**
         * The ids come from comment_item_layout; the holder must be built only from views inflated
         * from that layout.
         */
        public GroupHolder(View v) {
            logo = (CircleImageView) v.findViewById(R.id.comment_item_logo);
            tv_content = (TextView) v.findViewById(R.id.comment_item_content);
            tv_name = (TextView) v.findViewById(R.id.comment_item_userName);
            tv_time = (TextView) v.findViewById(R.id.comment_item_time);
            iv_like= v.findViewById(R.id.comment_item_like);

        }
    }

    /**
     * 子类的ViewHolder
     */
    private class ChildHolder {
        private TextView tv_content;//子回复的内容
        private TextView tv_name;

        /**
         * The ids come from comment_reply_item_layout, which getChildView inflates.
         */
        public ChildHolder(View v) {
            tv_name = (TextView) v.findViewById(R.id.reply_item_user);
            tv_content = (TextView) v.findViewById(R.id.reply_item_content);
        }
    }
}
