/*
 * Shows each feedback label as a text chip and styles it from the entity's checked flag: a checked
 * chip gets the kuangkx background and white text, an unchecked one the kuangk background and the
 * feedback text colour.
 */
package com.talrodor.anquandaogang.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.FeedBackEntity;

import java.util.List;

public class FeedBackTvAdapter extends BaseQuickAdapter<FeedBackEntity,BaseViewHolder> {
    public FeedBackTvAdapter(@LayoutRes int layoutResId, @Nullable List<FeedBackEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedBackEntity entity) {
        holder.setText(R.id.feedback_tv,entity.label);
        TextView textview=holder.getView(R.id.feedback_tv);
        //如果是被选中
        if(entity.checked){
            textview.setBackgroundResource(R.drawable.kuangkx);
            // Colours come from the application context via MyAppliction, not the adapter's
            // context; both branches set background and colour, so a recycled chip never keeps its
            // old look.
            textview.setTextColor(MyAppliction.getAppContext().getResources().getColor(R.color.white));
        }else{
            textview.setBackgroundResource(R.drawable.kuangk);
            textview.setTextColor(MyAppliction.getAppContext().getResources().getColor(R.color.feedback_tv_color));
        }
    }
}
