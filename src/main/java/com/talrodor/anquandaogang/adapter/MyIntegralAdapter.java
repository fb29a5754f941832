/*
 * Renders each points task with its title, rule, progress bar and a summary of points earned
 * against the cap, then picks between the action button and the completed label. A task at or
 * above its cap is marked done first. Under the cap, the weekly-answer and monthly-exam titles
 * rewrite the summary with a weekly or monthly cap and decide from status, and every other task
 * keeps the action button.
 */
package com.talrodor.anquandaogang.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.IntegralEntity;

import java.util.List;

public class MyIntegralAdapter extends BaseQuickAdapter<IntegralEntity, BaseViewHolder> {
    public MyIntegralAdapter(int layoutResId, @Nullable List<IntegralEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IntegralEntity item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.describe, item.rule);
        helper.setText(R.id.integral_describe, "已获" + item.integral + "分每日上限" + item.upperIntegral + "分");
        helper.setProgress(R.id.progress, item.ratio);
        helper.setText(R.id.action, item.remark);
       // This test comes before the title checks, so a weekly or monthly task at its cap keeps the
       // daily-cap wording: with integral 10 and upperIntegral 10 the row shows 已完成 under 每日上限.
       if (item.integral>=item.upperIntegral ) {
            helper.setVisible(R.id.actionb, true);
            helper.setVisible(R.id.action, false);
            helper.setBackgroundColor(R.id.action, mContext.getResources().getColor(R.color.color_eeeeee));
            helper.setTextColor(R.id.action, mContext.getResources().getColor(R.color.c_666));
            helper.setText(R.id.actionb, "已完成");
       }else if(item.title.equals("每周答题")){
           helper.setText(R.id.integral_describe, "已获" + item.integral + "分每周上限" + item.upperIntegral + "分");
          //状态为1时已完成
           if(item.status == IntegralEntity.YI_WAN_CHENG){
               helper.setVisible(R.id.actionb, true);
               helper.setVisible(R.id.action, false);
               helper.setBackgroundColor(R.id.action, mContext.getResources().getColor(R.color.color_eeeeee));
               helper.setTextColor(R.id.action, mContext.getResources().getColor(R.color.c_666));
               helper.setText(R.id.actionb, "已完成");
           }else {
               helper.setVisible(R.id.actionb, false);
               helper.setVisible(R.id.action, true);
               helper.setBackgroundRes(R.id.action, R.drawable.jifena);
               helper.setTextColor(R.id.action, mContext.getResources().getColor(R.color.white));
               helper.setText(R.id.action, item.remark);
           }
       }else if(item.title.equals("每月一考")){
          helper.setText(R.id.integral_describe, "已获" + item.integral + "分每月上限" + item.upperIntegral + "分");
          //状态为1时已完成
          if(item.status == IntegralEntity.YI_WAN_CHENG){
              helper.setVisible(R.id.actionb, true);
              helper.setVisible(R.id.action, false);
              helper.setBackgroundColor(R.id.action, mContext.getResources().getColor(R.color.color_eeeeee));
              helper.setTextColor(R.id.action, mContext.getResources().getColor(R.color.c_666));
              helper.setText(R.id.actionb, "已完成");
          }else {
              helper.setVisible(R.id.actionb, false);
              helper.setVisible(R.id.action, true);
              helper.setBackgroundRes(R.id.action, R.drawable.jifena);
              helper.setTextColor(R.id.action, mContext.getResources().getColor(R.color.white));
              helper.setText(R.id.action, item.remark);
          }
        }else {
            // Unlike the weekly and monthly branches, this one does not set the action text again;
            // it relies on the remark set above.
            helper.setVisible(R.id.actionb, false);
            helper.setVisible(R.id.action, true);
            helper.setBackgroundRes(R.id.action, R.drawable.jifena);
            helper.setTextColor(R.id.action, mContext.getResources().getColor(R.color.white));
       }
    }
}
