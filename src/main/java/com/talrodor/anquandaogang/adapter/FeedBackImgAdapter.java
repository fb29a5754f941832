/*
 * Shows the feedback image tiles. An item flagged isDrawable carries a drawable resource id in its
 * path and has no clear button, while any other item loads its path through Glide and can be
 * cleared. Tapping a tile's image asks the hosting FeedbackActivity to pick pictures. The clear
 * button takes the item out of the shared data list before telling the activity.
 */
package com.talrodor.anquandaogang.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.view.activity.FeedbackActivity;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public class FeedBackImgAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public FeedBackImgAdapter(@LayoutRes int layoutResId, @Nullable List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageItem item) {
        if (item.isDrawable) {
            holder.getView(R.id.img_clear).setVisibility(View.GONE);
            // Integer.parseInt throws NumberFormatException when an isDrawable item's path is not
            // a whole number.
            Glide.with(mContext).load(Integer.parseInt(item.path)).into((ImageView) holder.getView(R.id.img));
        }else {
            holder.getView(R.id.img_clear).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.path).into((ImageView) holder.getView(R.id.img));
        }
        // Whatever tile sits at position 3 is hidden, so at most three tiles show; a reused tile
        // at another position is shown again.
        if (holder.getAdapterPosition()==3) {
            holder.getView(R.id.rl_img).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.rl_img).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//添加图片
                ((FeedbackActivity)mContext).gotoSelectPic();
            }
        });
        holder.getView(R.id.img_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item by equality from mData, the adapter's own list, before the
                // activity callback runs; the cast requires the adapter's context to be a
                // FeedbackActivity.
                mData.remove(item);
                ((FeedbackActivity)mContext).removeSelectPic();
            }
        });
    }
}
