/*
 * Draws one bar-chart column per day, labelled with the date and the day's points. The bar height
 * scales with todayIntegral, and the item is marked selected when isSelected is set.
 */
package com.talrodor.anquandaogang.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.PointBean;

import java.util.List;

public class HistogramAdapter extends BaseQuickAdapter<PointBean.ListBean, BaseViewHolder> {

    /**
     * Set once in the constructor; every bar is sized against it.
     */
    private int maxProgress;//要绘制的柱状图最大高度
    public HistogramAdapter(int layoutResId, @Nullable List<PointBean.ListBean> data,int maxProgress) {
        super(layoutResId, data);
        this.maxProgress=maxProgress;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PointBean.ListBean item) {
        holder.setText(R.id.tv_time, item.date);
        holder.setText(R.id.tv_fraction, item.todayIntegral + "");
        View view = holder.getView(R.id.columnar);
        View view_item=holder.getView(R.id.rl_chart_item);
        int MAXPROGRESS= (int) (maxProgress* 0.7);//柱状图最大进度的高度70%
        // Bar height is 70% of maxProgress times todayIntegral over 100: with maxProgress 400 and
        // 50 points, 280 times 0.5 gives 140, and a value above 100 gives a bar taller than 280.
        int height= (int) (MAXPROGRESS*(item.todayIntegral/100f));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
        if (item.isSelected){
            view_item.setSelected(true);
        }else {
            view_item.setSelected(false);
        }
    }
}
