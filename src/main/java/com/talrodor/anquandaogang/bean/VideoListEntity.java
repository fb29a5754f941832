/*
 * News and video list item for a multi-layout list adapter. The type field records the content
 * kind from its comment, while styles picks which of the four layouts the adapter shows.
 */
package com.talrodor.anquandaogang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/*
 *  视频列表数据类
 */
public class VideoListEntity implements MultiItemEntity {

    /**
     * The four layout codes 0 to 3, meant as values for styles, not for type.
     */
    public final static int NO_PIC = 0;  //  scrollView
    public final static int ONE_PIC = 1;  // ListView
    public final static int THREE_PIC = 2; //图文
    public final static int BIG_PIC = 3;  //大图


    public String newsId;
    public int type;//类型 1 图文，2:纯文字，3:视频,4:推广图文,5:推广视频
    public String imgURL1;//图片
    public String imgURL2;//图片
    public String imgURL3;//图片
    public String content;//内容
    public String title;   //标题
    public String editor;//编辑器
    public String msgSource;
    public int IsTop;
    public String msgURL;
    public int commentCount;
    public int likeCount;
    public int collectCount;
    public int ShareCount; //分享数
    public int PageViewCount; //浏览量
    public int PlayCount;//视频播放量
    public String vVID;//视频ID
    public String releaseTime; //时间
    public boolean isSee;//是否浏览
    public boolean evaluation_switch;// 评价开关 true 为显示(后台是否修改设置S/N)
    public int videoTime;//视频时长
    /**
     * Seconds into the video where the last viewing stopped; 0 until set.
     */
    public int playCurrPoint; //视频上次结束观看的秒数
    /**
     * Its comment says there are only four item types, matching the four codes above. Any other
     * value gives the adapter a layout code outside them.
     */
    public int styles;  //item类型只有四种
    public int fileSize;


    /**
     * Returns styles rather than type, so two items with the same content kind can still use
     * different layouts.
     */
    @Override
    public int getItemType() {
        return styles;
    }

    public String getMsgURL() {
        return msgURL;
    }

    public void setMsgURL(String msgURL) {
        this.msgURL = msgURL;
    }
}
