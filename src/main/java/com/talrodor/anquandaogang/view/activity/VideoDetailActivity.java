/*
 * Shows one video news item: it plays the item's video in the Polyv player, fills the title,
 * source, date, editor and body text, and lets the user like, collect, share and comment through
 * HTTP POST calls to the app's backend. The item arrives in the launching Intent as one of three
 * forms: a JSON "data" entity, a JSON "dataCo" history or collection record, or loose "push"
 * extras. Each form fills the same string fields, which the views and every request then read. The
 * like and collect states live in two flags that a query sets at start, a tap flips, and a failed
 * request flips back. Comments load only when the entity's evaluation_switch is set; posting a
 * comment or reply shows a local item at once, then reloads the whole list. Back navigation sends
 * a watch record built from the open and close timestamps and the player position, and the
 * lifecycle methods pass resume, pause, stop and destroy on to the player.
 */
package com.talrodor.anquandaogang.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import baselibrary.AndroidLibraryConfig;
import baselibrary.utils.GsonUtil;
import baselibrary.utils.ToastUitl;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementEventListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnTeaserOutListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.CommentExpandAdapter;
import com.talrodor.anquandaogang.bean.CollHistBean;
import com.talrodor.anquandaogang.bean.Event;
import com.talrodor.anquandaogang.bean.MesBeanM;
import com.talrodor.anquandaogang.bean.PushBean;
import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.customview.CommentExpandableListView;
import com.talrodor.anquandaogang.pklyvPlayer.PolyvErrorMessageUtils;
import com.talrodor.anquandaogang.pklyvPlayer.PolyvPlayerLightView;
import com.talrodor.anquandaogang.pklyvPlayer.PolyvPlayerMediaController;
import com.talrodor.anquandaogang.pklyvPlayer.PolyvPlayerPreviewView;
import com.talrodor.anquandaogang.pklyvPlayer.PolyvPlayerProgressView;
import com.talrodor.anquandaogang.pklyvPlayer.PolyvPlayerVolumeView;
import com.talrodor.anquandaogang.pklyvPlayer.PolyvScreenUtils;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.TimeUtils;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import baselibrary.config.ConfigStyle;

public class VideoDetailActivity extends BaseUIActivity implements View.OnClickListener {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.source)
    TextView mSource;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.edtor)
    TextView mEdtor;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.ImWxFen)
    ImageView ImWxFen;

    /**
     * Collect state for the current user and item. It is set from the "1" query in initView and
     * flipped by each Im_ShouCg tap, and it chooses whether the next tap adds or cancels.
     */
    private boolean isShCan = false;
    /**
     * Like state, kept the same way as isShCan but for type "3" and the Im_DianZan icon.
     */
    private boolean isDiZan = false;
    /**
     * 评论
     */
    @BindView(R.id.textSizePin)
    TextView textSizePin;
    /**
     * 收藏
     */
    @BindView(R.id.textSizeShou)
    TextView textSizeShou;
    /**
     * 点赞
     */
    @BindView(R.id.likeCount)
    TextView likeCount;
    @BindView(R.id.LL_Ids)
    LinearLayout LL_Ids;



    /**
     * <b>功能说明:</b> Video Player 相关属性
     */
    // 加载进度条
    private ProgressBar loadingProgress = null;
    // 视频播放器布局和视频播放器 (视频播放器即 polyv_video_view 控件)
    private RelativeLayout viewLayout = null;
    /**
     * Main player. It is created in findIdAndNew with every listener, and the lifecycle methods
     * below forward their events to it.
     */
    private PolyvVideoView videoView = null;
    private PolyvPlayerMediaController mediaController = null;
    private TextView srtTextView = null;
    // 视频广告播放器控件 polyv_auxiliary_video_view
    private PolyvAuxiliaryVideoView auxiliaryVideoView = null;
    private ProgressBar auxiliaryLoadingProgress = null;
    // 广告倒计时
    private TextView advertCountDown = null;
    // 视频首次启动界面
    private PolyvPlayerPreviewView firstStartView = null;
    // 手势相关的布局
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;

    /**
     * <b>功能说明:</b>正常变量属性
     */
    private String strvVID;
    /**
     * Target position in milliseconds for a swipe seek, shared by the left and right swipe
     * listeners. 0 means no swipe is under way, so the next swipe callback first copies the
     * current position into it.
     */
    private int fastForwardPos;
    /**
     * Replaced in initView by the parsed "data" extra, which can be null when that extra is
     * absent. null is the test that sends initView to the other sources.
     */
    private VideoListEntity mEntity = new VideoListEntity();
    private CollHistBean collHistBean = new CollHistBean();
    private PushBean pushBean = new PushBean();
    private String isTure;
    /**
     * Used as the log tag for the player, status and group-click logs.
     */
    private String TAG = getClass().getSimpleName();

    private String strCollectCount;
    private String StrPin;
    /**
     * Like count as text. getOperateNews and getChangle parse it with Integer.parseInt, so it must
     * hold an integer or be null; null makes them leave the count alone.
     */
    String strNums;
    private String strMtitle;
    private String strMsgSource;
    private String strReleaseTime;
    private String strEditor;
    private String strContent;
    private String strNewId;
    private String posEnd;
    /**
     * Holds whichever bottom sheet was created last, the comment one or the reply one; each click
     * handler dismisses the dialog stored here.
     */
    private BottomSheetDialog dialog;

    private CommentExpandAdapter adapter;
    private MesBeanM commentBean;
    /**
     * Parsed list from the last getComment reply. showReplyDialog reads a group's comment id from
     * it by the same index the adapter uses, because both come from this list.
     */
    private List<MesBeanM.DataBean> commentsList;
    /**
     * Raw reply text of getComment, kept so that parseComments can read it.
     */
    private String commentsJson = null;
    private CommentExpandableListView expandableListView;
    private TextView bt_comment;
    /**
     * Copied from the entity only, so it stays false for push and history openings. That hides
     * commenting and shows the no-comment views.
     */
    private boolean evaluation_switch;
    /**
     * Looked up in findIdAndNew and toggled by EventWxs.
     */
    LinearLayout LinLun;
    @BindView(R.id.rl_continue_back)
    ImageView rl_continue_back;
    @BindView(R.id.Fenge)
    View Fenge;
    @BindView(R.id.Rl_NoD)
    RelativeLayout Rl_NoD;
    @BindView(R.id.Im_ShouCg)
    ImageView Im_ShouCg;
    @BindView(R.id.Im_DianZan)
    ImageView Im_DianZan;
    /**
     * Result of videoView.onActivityStop() from the last onStop. onResume resumes the player only
     * when this is true, and it starts true, so the first resume always calls onActivityResume.
     */
    private boolean isPlay = true;

    /**
     * Sets the config style before returning the layout id.
     */
    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_video_detail;

    }

    /**
     * findIdAndNew has to run first, because the lines below already use mediaController and
     * videoView.
     */
    @Override
    public void initView() {

        findIdAndNew();
        // Either parse gives null when its extra is missing, and the branches below depend on
        // which one is non-null.
        mEntity = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("data"), VideoListEntity.class);
        collHistBean = GsonUtil.parseJsonStringToType(getIntent().getStringExtra("dataCo"), CollHistBean.class);
        posEnd = mediaController.getCurrentTime();
        // The push extras are read first, so an entity parsed from "data" overwrites them. With no
        // entity and a history record, only the counts from these extras remain, because the
        // record has no counts.
        if (getIntent().getStringExtra("push")!=null){
           StrPin= getIntent().getStringExtra("commentCount");
           strCollectCount= getIntent().getStringExtra("collectCount");
             strNums= getIntent().getStringExtra("likeCount");
           strMtitle= getIntent().getStringExtra("title");
           strMsgSource= getIntent().getStringExtra("msgSource");
           strReleaseTime= getIntent().getStringExtra("releaseTime");
           strEditor= getIntent().getStringExtra("editor");
           strContent= getIntent().getStringExtra("content");
           strvVID= getIntent().getStringExtra("vVID");
            strNewId= getIntent().getStringExtra("newsId");
        }
        // Precedence: the entity wins; the history or collection record is used only when there is
        // no entity. Only the entity supplies evaluation_switch and the share image URL.
        if (mEntity != null) {
            StrPin = mEntity.commentCount + "";
            strCollectCount = mEntity.collectCount + "";
            strNums = mEntity.likeCount + "";
            strMtitle = mEntity.title;
            strMsgSource = mEntity.msgSource;
            strReleaseTime = mEntity.releaseTime;
            strEditor = mEntity.editor;
            strContent = mEntity.content;
            strvVID = mEntity.vVID;
            evaluation_switch = mEntity.evaluation_switch;
            strNewId = mEntity.newsId;
            strImageUrl = mEntity.imgURL1;
        } else {
            // 首页的历史和收藏记录
            if (collHistBean != null) {
                // No counts are copied here, so StrPin, strCollectCount and strNums stay as the
                // push extras left them, or null.
                strMtitle = collHistBean.title;
                strMsgSource = collHistBean.editor;
                strReleaseTime = collHistBean.releaseTime;
                strEditor = collHistBean.editor;
                strContent = collHistBean.content;
                strvVID = collHistBean.vVID;
                strNewId = collHistBean.newsId;
            }
        }
        Log.e("strvVID", "" + strvVID);
        // A count that is still null here leaves its TextView blank.
        textSizeShou.setText(strCollectCount);
        textSizePin.setText(StrPin);
        likeCount.setText(strNums);
        mTitle.setText(strMtitle);
        mSource.setText(strMsgSource);
        mDate.setText(strReleaseTime);
        mEdtor.setText("责任编辑： " + strEditor);
        mContent.setText(strContent);
        // The video id is passed to the player here, after findIdAndNew has already attached every
        // listener.
        videoView.setVid(strvVID);

        expandableListView =  findViewById(R.id.detail_page_lv_comment);
        bt_comment =  findViewById(R.id.detail_page_do_comment);
        bt_comment.setOnClickListener(this);

        // With comments on, the no-comment views are shown or hidden by getComment's reply; with
        // comments off they are shown at once.
        if (evaluation_switch) {
            getComment(strNewId, ShareUserInfo.getInstance(this).getDeptEmpId());
            Fenge.setVisibility(View.VISIBLE);
        } else {
            Rl_NoD.setVisibility(View.VISIBLE);
            LL_Ids.setVisibility(View.VISIBLE);
            Fenge.setVisibility(View.VISIBLE);


        }

        // Two queries fill the starting like ("3") and collect ("1") flags and icons. They run in
        // parallel, and each updates only its own flag.
        getIsTrueOrFalse(ShareUserInfo.getInstance(this).getDeptEmpId(),"3",strNewId);
        getIsTrueOrFalse(ShareUserInfo.getInstance(this).getDeptEmpId(),"1",strNewId);

    }

    /**
     * Builds a one-key share sheet for the item: the text and title fall back to fixed strings
     * when null, the image is set only when the entity gave one, and the link is the Polyv share
     * page for strvVID.
     */
    private void showShare() {
        OnekeyShare share = new OnekeyShare();
        if(strContent!=null){
            share.setText(strContent);
        }else {
            share.setText("责任编辑: "+"示例编辑部");
        }
        if(strMtitle!=null){
            share.setTitle(strMtitle);
        }else {
            share.setTitle("安全到岗");
        }
        if(strImageUrl!=null){
            share.setImageUrl(strImageUrl);
        }
        // The link is made by concatenation, so a null strvVID gives the text "null" in the URL.
        share.setUrl("http://share.polyv.net/front/video/view?vid="+strvVID);
        share.show(this);
    }


    /**
     * Builds a fresh adapter on every call, so each getComment reply replaces the whole list,
     * including locally added items, with the server's version.
     */
    private void initExpandableListView(final List<MesBeanM.DataBean> commentList) {
        //把默认的indicator去掉。
        expandableListView.setGroupIndicator(null);
        // The adapter also gets strNewId.
        adapter = new CommentExpandAdapter(this, commentList,strNewId);
        expandableListView.setAdapter(adapter);
        //让父布局全部展开
        for (int i = 0; i < commentList.size(); i++) {
            // Expands every group, so each top-level comment shows its replies without a tap.
            expandableListView.expandGroup(i);
        }

        // A group tap opens the reply dialog for that comment.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                parent.isGroupExpanded(groupPosition);
                Log.e(TAG, "onGroupClick: 当前的评论id>>>" + commentList.get(groupPosition).getId());
                showReplyDialog(groupPosition);
                // Returning true marks the click as handled, so the list does not collapse or
                // expand the group on tap and groups stay expanded.
                return true;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Toast.makeText(VideoDetailActivity.this, "点击了回复", Toast.LENGTH_SHORT).show();
                // Returning false leaves child clicks to the list's default handling after the
                // toast.
                return false;
            }
        });


        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });



    }

    /**
     * 解析json
     */
    private List<MesBeanM.DataBean> parseComments() {
        // commentsJson holds the last raw reply of getComment. A reply without a data list (a
        // refused request) gives an empty list.
        commentBean=new Gson().fromJson(commentsJson,MesBeanM.class);
        // commentsJson must be non-null here. Gson returns null for null input, and the next
        // getData call would then throw.
        return commentBean.getData() != null ? commentBean.getData() : new ArrayList<MesBeanM.DataBean>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the comment button is handled here; the icon taps go through onViewClicked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detail_page_do_comment) {
            // Comments off: only a short notice, no dialog.
            if (!evaluation_switch){
                ToastUitl.showShort(this,"暂不支持评论");
            }else {


            showCommentDialog();
            }
        }
    }

    /**
     * 评论
     */
    private void showCommentDialog() {
        // Each call builds a new sheet and stores it in the shared dialog field, replacing any
        // earlier one.
        dialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) commentView.findViewById(R.id.dialog_comment_bt);
        dialog.setContentView(commentView);
        View parent = (View) commentView.getParent();
        // BottomSheetBehavior is taken from the sheet's parent view, which setContentView has just
        // created around commentView.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // measure(0, 0) measures with unspecified specs to get the layout's natural height. Using
        // it as the peek height lets the sheet open showing the whole input row instead of a
        // default partial height.
        commentView.measure(0, 0);
        behavior.setPeekHeight(commentView.getMeasuredHeight());
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a text of only spaces counts as empty and is refused.
                String commentContent = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(commentContent)) {
                    // The comment count goes up at once, before the server answers. StrPin must
                    // hold an integer here, or parseInt throws; with "7" the label and StrPin
                    // become "8".
                    int j = Integer.parseInt(StrPin);j++;
                    textSizePin.setText(""+j);
                    StrPin = j+"";
                    // Posts as a top-level comment: the empty superCommentId marks it as having no
                    // parent. The reply then triggers getComment, which rebuilds the list.
                    getMes(ShareUserInfo.getInstance(VideoDetailActivity.this).getDeptEmpId(), strNewId, commentContent, "");
                    dialog.dismiss();
                    // The adapter exists only after a getComment reply. Before that, the local
                    // item is skipped and only the server reload will show it.
                    if (adapter != null) {
                        adapter.addTheCommentData(new MesBeanM.DataBean("用户", commentContent, "刚刚"));
                    }
                    Toast.makeText(VideoDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(VideoDetailActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The watcher only recolours the button: grey up to 2 characters, orange from 3 on. The
        // click handler accepts any non-blank text, whatever the colour.
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || s.length() <= 2) {  //字数大于2时按钮才高亮
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
    }




    /**
     * The EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, as ThreadMode.MAIN asks, so it may touch views. A count of 1
     * makes the status bar transparent and shows LinLun; any other count hides LinLun.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventWxs(Event.SetViEvent event) {
        if (event.count == 1) {
            ImmersionBar.with(this).transparentStatusBar().init();

            LinLun.setVisibility(View.VISIBLE);
        } else {
            LinLun.setVisibility(View.GONE);
        }
    }

    /**
     * Paired with onStop: isPlay carries the player's answer from onActivityStop to here.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (isPlay) {
            videoView.onActivityResume();
        }
        mediaController.resume();
    }
    /**
     * Start timestamp of this viewing, set once when the views are found and sent with the stop
     * timestamp by onBackPressed.
     */
    private String AnsStartTime = null;
    private String AnsStopTime = null;
    /**
     * Finds the player views and wires the controller, ad player, buffering indicators, feature
     * switches and every player listener. initView calls it before any player use.
     */
    private void findIdAndNew() {
        LinLun = (LinearLayout) findViewById(R.id.llpinglun);
        // Formatted as "yyyy-MM-dd HH:mm:ss", the same pattern onBackPressed uses for the stop
        // time.
        AnsStartTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
        /**
         * video Player 的声明
         */
        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        mediaController = (PolyvPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        srtTextView = (TextView) findViewById(R.id.srt);
        // 广告、缓冲、进度
        auxiliaryVideoView = (PolyvAuxiliaryVideoView) findViewById(R.id.polyv_auxiliary_video_view);
        auxiliaryLoadingProgress = (ProgressBar) findViewById(R.id.auxiliary_loading_progress);
        advertCountDown = (TextView) findViewById(R.id.count_down);

        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        // The controller gets its parent layout before it is attached to videoView below.
        mediaController.initConfig(viewLayout);
        /**
         * 设置进度条
         * 手势等相关内容
         * 注：注意顺序
         */
        auxiliaryVideoView.setPlayerBufferingIndicator(auxiliaryLoadingProgress);
        // Order from the note above: the controller and the ad player are attached before the
        // buffering indicator and the feature flags are set.
        videoView.setMediaController(mediaController);
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);

        videoView.setPlayerBufferingIndicator(loadingProgress);
        // The aspect-ratio, preload and feature values go straight to the SDK and are not read
        // anywhere else here.
        videoView.setAspectRatio(1);
        // Lets the controller respond to the device sensor.
        mediaController.setSensorEnable(true);
        videoView.setOpenAd(true);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        // 设置预加载
        videoView.setOpenPreload(true, 2);
        // Set together with the ad, teaser, question, subtitle and preload switches above, all
        // before setVid is called in initView.
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);
        // Keeps isPlayDown current: false after play starts, true after playback ends. Pause
        // leaves it unchanged.
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPlay() {
                isPlayDown = false;
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onCompletion() {
                isPlayDown = true;
            }
        });
        // The controller updates its views once the video is prepared.
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
            }
        });

        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {

            }
        });

        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {

            }
        });

        // Returns true for every info event, with no action.
        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                return true;
            }
        });

        // Status values below 60 raise a toast; all others are only logged.
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                if (status < 60) {
                    Toast.makeText(VideoDetailActivity.this, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", status));
                }
            }
        });

        // Turns the SDK error code into a message plus the raw code and shows it in a dialog.
        // Returning true reports the error as handled.
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(int what) {
                String tip = PolyvErrorMessageUtils.getPlayErrorMessage(what)+"(error code "+what+")";
                // 在播放错误后弹出提示
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoDetailActivity.this);
                builder.setTitle("错误");
                builder.setMessage(tip);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                // The dialog is skipped while the activity is finishing, because a dialog cannot
                // be shown on a window that is closing.
                if (!isFinishing())
                    builder.show();
                return true;
            }
        });

        // Shows a fixed download-error message whenever the SDK reports a general error.
        videoView.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {

                AlertDialog.Builder builder = new AlertDialog.Builder(VideoDetailActivity.this);
                builder.setTitle("错误");
                builder.setMessage("当前文件下载出现错误(code 20001),请删除后重新下载。");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
                return true;
            }
        });

        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(@NonNull PolyvADMatterVO advertisementMatter) {

            }
        });

        // Shows the remaining ad seconds on each tick and hides the label when the ad ends.
        videoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int countDownTime) {
                advertCountDown.setText("广告也精彩：" + countDownTime + "秒");
                advertCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd() {
                advertCountDown.setVisibility(View.GONE);
            }
        });
        // 广告详细事件
        videoView.setOnAdvertisementEventListener(new IPolyvOnAdvertisementEventListener2() {
            // Only logged; ad display itself is left to the SDK.
            @Override
            public void onShow(PolyvADMatterVO advertisementMatter) {
                Log.i(TAG, "开始播放视频广告");
            }

            @Override
            public void onClick(PolyvADMatterVO advertisementMatter) {
                // An empty address does nothing. A non-empty one must parse as a java.net.URL
                // first; on MalformedURLException the error is logged and no browser is opened.
                if (!TextUtils.isEmpty(advertisementMatter.getAddrUrl())) {
                    try {
                        new URL(advertisementMatter.getAddrUrl());
                    } catch (MalformedURLException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        return;
                    }
                    // A well-formed address is handed to the system as an ACTION_VIEW intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(advertisementMatter.getAddrUrl()));
                    startActivity(intent);
                }
            }
        });

        videoView.setOnQuestionOutListener(new IPolyvOnQuestionOutListener2() {
            @Override
            public void onOut(@NonNull PolyvQuestionVO questionMatter) {
                questionMatter.getType();
            }
        });

        videoView.setOnTeaserOutListener(new IPolyvOnTeaserOutListener() {
            @Override
            public void onOut(@NonNull String content) {
            }
        });

        videoView.setOnTeaserCountDownListener(new IPolyvOnTeaserCountDownListener() {
            @Override
            public void onEnd() {

            }
        });

        videoView.setOnQuestionAnswerTipsListener(new IPolyvOnQuestionAnswerTipsListener() {
            @Override
            public void onTips(@NonNull String tips) {
            }
        });

        // Every subtitle callback leaves the subtitle view visible; a null item clears its text
        // instead of hiding it.
        videoView.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(@Nullable PolyvSRTItemVO polyvSRTItemVO) {
                if (polyvSRTItemVO == null) {
                    srtTextView.setText("");
                } else {
                    srtTextView.setText(polyvSRTItemVO.getSubTitle());
                }
                srtTextView.setVisibility(View.VISIBLE);
            }
        });

        // Left side up gesture: brightness +5 per callback, capped at 100; at 97 it becomes 100.
        // The light overlay then shows the new value.
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", isTriggeredOnVideoView, isTriggeredOnClickArea, videoView.getBrightness(VideoDetailActivity.this)));
                int currentBrightness = videoView.getBrightness(VideoDetailActivity.this) + 5;
                if (currentBrightness > 100) {
                    currentBrightness = 100;
                }
                videoView.setBrightness(VideoDetailActivity.this, currentBrightness);
                //在ui上反映出亮度的变化
                lightView.setViewLightValue(currentBrightness, isTriggeredOnClickArea);
            }
        });

        // Left side down gesture: brightness −5, floored at 0; at 3 it becomes 0.
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", isTriggeredOnVideoView, isTriggeredOnClickArea, videoView.getBrightness(VideoDetailActivity.this)));
                int currentBrightness = videoView.getBrightness(VideoDetailActivity.this) - 5;
                if (currentBrightness < 0) {
                    currentBrightness = 0;
                }
                videoView.setBrightness(VideoDetailActivity.this, currentBrightness);
                //在ui上反映出亮度的变化
                lightView.setViewLightValue(currentBrightness, isTriggeredOnClickArea);
            }
        });

        // Right side up gesture: volume +10 per callback, capped at 100; at 95 it becomes 100.
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", isTriggeredOnVideoView, isTriggeredOnClickArea, videoView.getVolume()));
                //获取当前音量
                int currentVolume = videoView.getVolume() + 10;
                if (currentVolume > 100) {
                    currentVolume = 100;
                }
                videoView.setVolume(currentVolume);
                //在ui上反映出音量的变化
                volumeView.setViewVolumeValue(currentVolume, isTriggeredOnClickArea);
            }
        });

        // Right side down gesture: volume −10, floored at 0; at 4 it becomes 0.
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", isTriggeredOnVideoView, isTriggeredOnClickArea, videoView.getVolume()));
                //获取当前音量
                int currentVolume = videoView.getVolume() - 10;
                if (currentVolume < 0) {
                    currentVolume = 0;
                }
                videoView.setVolume(currentVolume);
                //在ui上反映出音量的变化
                volumeView.setViewVolumeValue(currentVolume, isTriggeredOnClickArea);
            }
        });

        // Swipe left rewinds. Moving callbacks (isTriggeredOnClickArea false) step the target back
        // 10 s, and the callback with isTriggeredOnClickArea true seeks there and clears the
        // target. From 25 000 ms, three moving callbacks give 15 000, 5 000, then −5 000 stored as
        // −1, and the last one seeks to 0.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea) {
                Log.d(TAG, String.format("SwipeLeft %b %b", isTriggeredOnVideoView, isTriggeredOnClickArea));
                //获取当前时间
                if (fastForwardPos == 0)
                    fastForwardPos = videoView.getCurrentPosition();
                //快退进行时
                if (isTriggeredOnClickArea) {
                    //快退结束跳转时间
                    if (fastForwardPos < 0)
                        fastForwardPos = 0;
                    // A video that has already finished does not resume by seeking, so it is
                    // restarted here.
                    videoView.seekTo(fastForwardPos);
                    if (videoView.isCompletedState())
                        videoView.start();
                    // Reset to 0 so that the next swipe starts again from the live position.
                    fastForwardPos = 0;
                } else {
                    //快退进行中
                    fastForwardPos -= 10 * 1000;
                    // Set to −1 instead of 0 because 0 means no swipe is under way, and the next
                    // callback would then take the live position again instead of staying at the
                    // start.
                    if (fastForwardPos <= 0)
                        fastForwardPos = -1;
                }
                //设置ui效果
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isTriggeredOnClickArea, false);
            }
        });

        // Swipe right fast-forwards 10 s per moving callback, capped at the duration. With
        // duration 60 000 and position 55 000, one step gives 65 000, which becomes 60 000; the
        // last callback seeks there and resets the target.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea) {
                Log.d(TAG, String.format("SwipeRight %b %b", isTriggeredOnVideoView, isTriggeredOnClickArea));
                //获取当前时间
                if (fastForwardPos == 0)
                    fastForwardPos = videoView.getCurrentPosition();
                //快进进行时
                if (isTriggeredOnClickArea) {
                    // The cap is checked again at the end because the first callback of a swipe
                    // can itself be the last one.
                    if (fastForwardPos > videoView.getDuration())
                        fastForwardPos = videoView.getDuration();
                    videoView.seekTo(fastForwardPos);
                    //如果已经播放结束，重新开始播放
                    if (videoView.isCompletedState()) {
                        //视频重新开始
                        videoView.start();
                    }
                    // Same reset as the rewind path, so either direction starts fresh.
                    fastForwardPos = 0;
                } else {
                    //快进进行中
                    fastForwardPos += 10 * 1000;
                    if (fastForwardPos > videoView.getDuration())
                        fastForwardPos = videoView.getDuration();
                }
                //设置ui效果
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isTriggeredOnClickArea, true);
            }
        });

        // A single tap while the video is in playback state toggles the controller. The back icon
        // is shown while the controller is hidden and hidden while it shows; in other states the
        // tap does nothing.
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea) {
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                        rl_continue_back.setVisibility(View.VISIBLE);

                    } else {
                        mediaController.show();
                        rl_continue_back.setVisibility(View.GONE);

                    }
                }
            }
        });


    }

    /**
     * Gesture overlays are cleared before the controller pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        clearGestureInfo();
        mediaController.pause();


    }

    /**
     * In landscape, back only returns the player to portrait and is consumed. In portrait it goes
     * to the default handling, which reaches onBackPressed and its watch report.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PolyvScreenUtils.isLandscape(this) && mediaController != null) {
                mediaController.changeToPortrait();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }





    /**
     * Written by the play and pause listener.
     */
    private boolean isPlayDown;

    /**
     * The player is destroyed and the controller disabled before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        videoView.destroy();
        mediaController.disable();
        super.onDestroy();
        // Ends the registration made in onCreate.
        EventBus.getDefault().unregister(this);


    }
    /**
     * Clears the player's gesture state and hides the progress, volume and light overlays, so a
     * half-finished gesture leaves nothing on screen after a pause.
     */
    private void clearGestureInfo() {
        videoView.clearGestureInfo();

        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }

    /**
     * onActivityStop's return value is what onResume uses to decide whether to resume playback.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isPlay=videoView.onActivityStop();

    }


    /**
     * Each tap flips isDiZan or isShCan at once, before the server answers. The request callbacks
     * flip it back on error.
     */
    @OnClick({R.id.ImWxFen, R.id.rl_continue_back,R.id.Im_ShouCg,R.id.Im_DianZan})
    public void onViewClicked(View view) {
        // The like and collect taps call the matching cancel or add request from the current flag;
        // the share tap also records a share with type "2".
        switch (view.getId()) {
            case R.id.Im_DianZan:
                if (isDiZan){
                    getChangle(ShareUserInfo.getInstance(VideoDetailActivity.this).getDeptEmpId(), strNewId, "3", "", "");
                    isDiZan = false;
                }else {
                    getOperateNews(ShareUserInfo.getInstance(this).getDeptEmpId(),strNewId,"3","");
                    isDiZan = true;
                }
                break;
            case R.id.Im_ShouCg:
                if (isShCan){
                    getChangle(ShareUserInfo.getInstance(VideoDetailActivity.this).getDeptEmpId(), strNewId, "1", "", "");
                    isShCan = false;
                }else {
                    // 收藏
                    getOperateNews(ShareUserInfo.getInstance(this).getDeptEmpId(),strNewId,"1","");
                    isShCan = true;
                }
                    break;
            case R.id.ImWxFen:
                // Sharing needs a valid WeChat client; without one, only a notice is shown and
                // nothing is recorded.
                if (!ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
                    ToastUitl.showShort(this, "检查到您手机没有安装微信，请安装后使用该功能");
                    return;
                }
                // The share request is sent as soon as the share sheet opens, whatever the user
                // then does in the sheet.
                showShare();
                // 分享
                getOperateNews(ShareUserInfo.getInstance(this).getDeptEmpId(),strNewId,"2","");
                break;
            // The back icon goes through onBackPressed, so it sends the same watch report as the
            // back key.
            case R.id.rl_continue_back:
                onBackPressed();
                break;

        }
    }

    /**
     * 回复评论
     */
    private void showReplyDialog(int position) {
        // Built like the comment sheet, but without the measured peek height.
        dialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) commentView.findViewById(R.id.dialog_comment_bt);
        // Replies reuse the comment layout with a different hint.
        commentText.setHint("回复 用户 的评论:");
        dialog.setContentView(commentView);
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String replyContent = commentText.getText().toString().trim();

                if (!TextUtils.isEmpty(replyContent)) {
                    // position is the group index of the tapped comment, and its id becomes
                    // superCommentId. commentsList must still line up with the adapter's groups
                    // for this index to name the right comment.
                    getMes(ShareUserInfo.getInstance(VideoDetailActivity.this).getDeptEmpId(), strNewId, replyContent, commentsList.get(position).getId());
                    dialog.dismiss();
                    // The reply is added under the group locally, and that group is expanded;
                    // getMes's reply later reloads the whole list from the server.
                    MesBeanM.DataBean.CommentBean replyBean = new MesBeanM.DataBean.CommentBean("用户",
                            replyContent);
                    adapter.addTheReplyData(replyBean, position);
                    //默认展开刚评论的信息
                    expandableListView.expandGroup(position);
                    Toast.makeText(VideoDetailActivity.this, "回复成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(VideoDetailActivity.this, "回复内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || s.length() <= 2) {  //字数大于2时按钮才高亮
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Unlike a new comment, a reply does not change the comment count label.
        dialog.show();
    }




    /**
     * 是否点赞/收藏
     */
    private void getIsTrueOrFalse(String deptEmpId, final String type, String newsId) {
        // Asks whether this user has done action type to the item and sets the matching flag and
        // icon. The headers with token, member id, source and app version are set in the
        // RequestParams instance initializer, like every request below.
        x.http().post(new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberNews/like.do") {{
            addHeader("token", UserHelper.getToken());
            addHeader("memberId", UserHelper.getmemberId());
            addHeader("source", "Android");
            addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
            addBodyParameter("newsId", newsId);
            addBodyParameter("deptEmpId", deptEmpId);
            addBodyParameter("type", type);


        }}, new Callback.CommonCallback<String>() {
            // Only this callback uses it to hold the parsed reply.
            JSONObject jsonObject;
            @Override
            public void onSuccess(String result) {
                Log.e("result",result+"===是否点赞");
                try {
                    jsonObject = new JSONObject(result);
                    // Only "1" and "3" are handled; any other type parses the reply and changes
                    // nothing.
                    switch (type) {
                        case "1":
                            // 设置是否是收藏
                            if (jsonObject.getString("data").equals("true")) {
                                isShCan = true;
                                Im_ShouCg.setImageDrawable(getResources().getDrawable(R.drawable.icon_shoucang_dianji));
                            }else {
                                isShCan = false;
                                Im_ShouCg.setImageDrawable(getResources().getDrawable(R.drawable.shoucan_weidianji));
                            }
                            break;
                        case "3":
                            // 是否是点赞
                            if (jsonObject.getString("data").equals("true")){
                                isDiZan = true;
                                Im_DianZan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dianzan_dianji));
                            }else {
                                isDiZan = false;
                                Im_DianZan.setImageDrawable(getResources().getDrawable(R.drawable.dainzan_meixuan));
                            }
                            break;

                    }


                } catch (JSONException e) {
                    // A reply without "data", or one that is not JSON, leaves the flag and icon as
                    // they were.
                    e.printStackTrace();
                }

            }

            // A failed query leaves the flag at its current value, which is false before any tap.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 点赞添加
     * @param deptEmpId
     * @param newsId
     * @param type
     * type =1 收藏  2 转发  3 点赞
     */
    private void getOperateNews(String deptEmpId, String newsId, String type,String commentId ) {
        // Records an action (1 collect, 2 share, 3 like) for this user and item. Only after a
        // successful reply are the icon, count and toast updated.
        x.http().post(new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberNews/operateNews.do") {{
            addHeader("token", UserHelper.getToken());
            addHeader("memberId", UserHelper.getmemberId());
            addHeader("source", "Android");
            addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
            addBodyParameter("newsId", newsId);
            addBodyParameter("deptEmpId", deptEmpId);
            addBodyParameter("type", type);
            // commentId must be non-null. An empty string leaves out commentId.
            if (!commentId.isEmpty()) {
                addBodyParameter("commentId", commentId);
            }

        }}, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("result",result+"---点赞");
                try {
                    JSONObject object = new JSONObject(result);
                    String strDate = object.getString("data");
                    // The icon and toast change whatever value "data" holds; the reply only has to
                    // be JSON with a "data" key.
                    switch (type) {
                        case "1":
                            // 收藏
                            Im_ShouCg.setImageDrawable(getResources().getDrawable(R.drawable.icon_shoucang_dianji));
                            ToastUitl.showShort(VideoDetailActivity.this,"收藏成功");
                            break;
                        case "2":
                            // 转发
                            break;
                        case "3":
                            // 点赞
                            Im_DianZan.setImageDrawable(getResources().getDrawable(R.drawable.icon_dianzan_dianji));
                            // The like count is raised only after the server replies, whatever
                            // the reply's data holds. From history or collection it is unknown
                            // (null) and stays blank.
                            if (strNums != null) {
                                // With strNums "12", the label and strNums become "13".
                                int i = Integer.parseInt(strNums);i++;
                                likeCount.setText(i+"");strNums = i +"";
                            }
                            ToastUitl.showShort(VideoDetailActivity.this,"点赞成功");
                            break;


                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The tap has flipped the flag already; the request did not go through.
                if (type.equals("3")) {
                    isDiZan = false;
                } else if (type.equals("1")) {
                    isShCan = false;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 取消接口
     * @param deptEmpId
     * @param newsId
     * @param type
     */
    private void getChangle(String deptEmpId, String newsId, String type,String commentId, String id) {
        // Cancels an earlier collect or like. On success it sets the un-selected icon and, for a
        // like, lowers the count by one; on failure it puts the flag back to true.
        x.http().post(new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberNews/cancelOperateNews.do") {{
            addHeader("token", UserHelper.getToken());
            addHeader("memberId", UserHelper.getmemberId());
            addHeader("source", "Android");
            addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
            addBodyParameter("newsId", newsId);
            addBodyParameter("deptEmpId", deptEmpId);
            addBodyParameter("type", type);
            // commentId and id must be non-null. Each is sent only when it is non-empty.
            if (!commentId.isEmpty()) {
                addBodyParameter("commentId", commentId);
            }
            if (!id.isEmpty()) {
                addBodyParameter("id", id);
            }

        }}, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("result",result+"*****取消");
                try {
                    JSONObject object = new JSONObject(result);
                    String  strData= object.getString("data");
                    switch (type) {
                        case "1":
                            // 收藏
                            Im_ShouCg.setImageDrawable(getResources().getDrawable(R.drawable.shoucan_weidianji));

                            break;
                        case "2":
                            // 转发
                            break;
                        // The like cancel path lowers the count; the collect cancel path changes
                        // only the icon.
                        case "3":
                            // 点赞
                            Im_DianZan.setImageDrawable(getResources().getDrawable(R.drawable.dainzan_meixuan));
                            if (strNums != null) {
                                // With strNums "13", the label and strNums become "12".
                                int i = Integer.parseInt(strNums);i--;
                                likeCount.setText(i+"");strNums = i +"";
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The tap has flipped the flag already; the request did not go through.
                if (type.equals("3")) {
                    isDiZan = true;
                } else if (type.equals("1")) {
                    isShCan = true;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }



    /**
     * 评论列表加载
     * @param strNewId
     * @param deptEmpId
     */
    private void getComment(String strNewId, final String deptEmpId) {
        // Loads every comment on the item for this user. The result decides whether the no-comment
        // views show, and it rebuilds the list.
        x.http().post(new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberNews/findAllNewsComment.do") {{
            addHeader("token", UserHelper.getToken());
            addHeader("memberId", UserHelper.getmemberId());
            addHeader("source", "Android");
            addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
            addBodyParameter("newsId", strNewId);
            addBodyParameter("deptEmpId", deptEmpId);
        }}, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("result",result);

                // Kept before parsing because parseComments reads this field rather than taking a
                // parameter.
                commentsJson = result;
                commentsList = parseComments();
                // parseComments turns a reply without a data list into an empty list, so this
                // branch shows the no-comment views for both an empty and a refused reply.
                if (commentsList!=null&&commentsList.size()!=0){
                    LL_Ids.setVisibility(View.GONE);
                    Rl_NoD.setVisibility(View.GONE);
                }else {
                    Rl_NoD.setVisibility(View.VISIBLE);
                    LL_Ids.setVisibility(View.VISIBLE);

                }

                // Runs even for an empty list, so earlier local items are replaced by the empty
                // list.
                initExpandableListView(commentsList);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 评论信息添加
     * @param deptEmpId
     * @param strNewId
     * @param content
     * @param superCommentId
     */
    private void getMes(final String deptEmpId, String strNewId, String content, String superCommentId) {
        // Posts a comment, or a reply when superCommentId names a parent; the empty string is used
        // for a top-level comment.
        x.http().post(new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberNews/commentNews.do") {{
            addHeader("token", UserHelper.getToken());
            addHeader("memberId", UserHelper.getmemberId());
            addHeader("source", "Android");
            addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
            addBodyParameter("newsId", strNewId);
            addBodyParameter("deptEmpId", deptEmpId);
            addBodyParameter("content", content);
            addBodyParameter("superCommentId", superCommentId);
        }}, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Any successful reply, whatever its content, triggers a full reload of the
                // comment list, which replaces the locally added item.
                getComment(strNewId, ShareUserInfo.getInstance(VideoDetailActivity.this).getDeptEmpId());
            }

            // A failed post leaves the local item and the raised count on screen until the next
            // reload.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Set only from the entity's imgURL1; showShare leaves the image out while it is null.
     */
    private String strImageUrl;

    /**
     * playEndPoint is the player position in whole seconds: 83 456 ms gives "83". videoTime comes
     * from the controller's total time text through TimeUtils.getIntTime, and playType is "1".
     */
    @Override
    public void onBackPressed() {
        // Reached by the back key (unless onKeyDown kept it to leave landscape) and by the back
        // icon, so both report the viewing. The start point is always "0".
        AnsStopTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss");
        // The timestamp is set on the line above, so this test passes whenever TimeUtils returns a
        // value.
        if (AnsStopTime != null) {
            getWatchVideo(ShareUserInfo.getInstance(this).getDeptEmpId(), strNewId, AnsStartTime, AnsStopTime, "0", videoView.getCurrentPosition() / 1000 + "", TimeUtils.getIntTime(mediaController.getTotalTime()) + "", "1");
        }
        // The watch request is queued before the activity closes; its reply is only logged.
        finish();
        super.onBackPressed();
    }

    /**
     * 观看视频接口
     */
    private void getWatchVideo(String deptEmpId, String newsId, final String playStartTime, String playEndTime, String playStartPoint, String playEndPoint, String videoTime, String playType) {
        // Sends one viewing record: the open and close timestamps, the start and end points in
        // seconds, the video length and the play type.
        x.http().post(new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/memberVideo/watchVideo.do") {{
            addHeader("token", UserHelper.getToken());
            addHeader("memberId", UserHelper.getmemberId());
            addHeader("source", "Android");
            addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
            addBodyParameter("newsId", newsId);
            addBodyParameter("deptEmpId", deptEmpId);
            addBodyParameter("playStartTime", playStartTime);
            addBodyParameter("playEndTime", playEndTime);
            addBodyParameter("playStartPoint", playStartPoint);
            addBodyParameter("playEndPoint", playEndPoint);
            addBodyParameter("videoTime", videoTime);
            addBodyParameter("playType", playType);
        }}, new Callback.CommonCallback<String>() {
            // The reply is only logged, and errors are ignored, so a failed report is not retried.
            @Override
            public void onSuccess(String result) {
                Log.e("video",result);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
