/*
 * Lists point-earning records, each with its date, its source task, and the points shown as a plus
 * sign, the number and 分, styled through a SpanTextView. It also overrides onBindViewHolder to
 * toggle the toplin view by row position.
 */
package com.talrodor.anquandaogang.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.PointBean;
import com.talrodor.anquandaogang.widget.SpanTextView;

import java.util.List;

public class PointListAdapter extends BaseQuickAdapter<PointBean.ListBean.DetailBean, BaseViewHolder> {
    public PointListAdapter(int layoutResId, @Nullable List<PointBean.ListBean.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PointBean.ListBean.DetailBean item) {
        SpanTextView  tvPoint = holder.getView(R.id.tv_point);
        holder.setText(R.id.tv_time, item.taskDate);
        holder.setText(R.id.tv_source, item.task);
        holder.setText(R.id.tv_point, new StringBuffer().append("+")
               .append(item.integral).append("分"));
        // Both span calls pass pieces of the text set just above, the digits and the plus-prefixed
        // number, so they must run after setText: for 15 points the text is +15分 and the pieces
        // are 15 and +15.
        tvPoint.setSpanTextSize(String.valueOf(item.integral), 20);
        tvPoint.setSpanTextType("+"+item.integral);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after convert, and hides toplin on the first row only; a recycled row shows it
        // again.
        holder.setVisible(R.id.toplin,position!=0);
    }
}
