/*
 * Shows video-list entries in one of four layouts, picked by each entity's item type: no picture,
 * one picture, three pictures or big picture. convert sets title, source, comment count and
 * release time for every type, and greys the title of seen items. For one-picture and big-picture
 * rows it also sets the duration and play icon and loads imgURL1 with Glide. setShow changes how
 * later binds treat the duration and play icon.
 */
package com.talrodor.anquandaogang.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import baselibrary.utils.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.VideoListEntity;

import java.util.List;

public class VideoCommendAdapter extends BaseMultiItemQuickAdapter<VideoListEntity, BaseViewHolder> {

    private String selectItem="";
    /**
     * When false, one-picture and big-picture rows skip the duration text and hide the play icon,
     * unless item.type then overrides that.
     */
    private boolean isShow=true;

    public VideoCommendAdapter(List<VideoListEntity> data) {
        super(data);

        // 0: 无图, 1: 单图, 2: 三图, 3: 大图
        addItemType(VideoListEntity.NO_PIC, R.layout.video_item_no_pic);
        // BaseMultiItemQuickAdapter inflates the layout registered here for each row's getItemType
        // value.
        addItemType(VideoListEntity.ONE_PIC, R.layout.video_item_one_pic);
        addItemType(VideoListEntity.THREE_PIC, R.layout.video_item_three_pic);
        addItemType(VideoListEntity.BIG_PIC, R.layout.video_item_big_pic);

    }

    public void setShow(boolean show){
        this.isShow=show;
    }

    public void setSelectItem(String item){
        this.selectItem=item;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoListEntity item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.publisher, item.msgSource);
        helper.setText(R.id.commentCount, item.commentCount + "评");
        helper.setText(R.id.date, item.releaseTime);
        // Reset to the normal colour first because rows are recycled; otherwise a seen item's grey
        // would carry over to unseen rows.
        helper.setTextColor(R.id.title,mContext.getResources().getColor(R.color.c_333));
        if (item.isSee){
            helper.setTextColor(R.id.title,mContext.getResources().getColor(R.color.main_gray));
        }

        switch (item.getItemType()) {
            case VideoListEntity.NO_PIC:
                break;
            case VideoListEntity.ONE_PIC:
                if (isShow){
                    helper.setText(R.id.time,DateUtils.secToTime(item.videoTime));
                    helper.setVisible(R.id.imBofang,true);
                }else {
                    helper.setVisible(R.id.imBofang,false);
                }
                // item.type overrides the isShow result. Type 0 hides both time and play icon, and
                // type 1 shows both. With isShow false and type 1, the time view is shown but
                // keeps whatever text it last held. Other type values keep the isShow outcome.
                if (item.type==0){
                    helper.setVisible(R.id.time,false);
                    helper.setVisible(R.id.imBofang,false);
                }else if (item.type==1) {
                    helper.setVisible(R.id.time,true);
                    helper.setVisible(R.id.imBofang,true);
                }
                // Loading into img1 on every bind replaces any earlier Glide request on that
                // recycled view.
                Glide.with(mContext)
                        .load(item.imgURL1)
                        .into((ImageView) helper.getView(R.id.img1));
                break;
            case VideoListEntity.THREE_PIC:
                break;
            case VideoListEntity.BIG_PIC:
                if (isShow){
                    helper.setText(R.id.time,DateUtils.secToTime(item.videoTime));
                    helper.setVisible(R.id.imBofang,true);
                }else {
                    helper.setVisible(R.id.imBofang,false);
                }
                if (item.type==0){
                    helper.setVisible(R.id.time,false);
                    helper.setVisible(R.id.imBofang,false);
                }else if (item.type==1) {
                    helper.setVisible(R.id.time,true);
                    helper.setVisible(R.id.imBofang,true);
                }
                Glide.with(mContext)
                        .load(item.imgURL1)
                        .into((ImageView) helper.getView(R.id.img1));
                break;

        }

    }

}
