/*
 * Renders exam questions as numbered cells and can report taps to an OnGetSubjectAnswerListener.
 * Each cell's background and text colour follow the item's quesType: done, doing, right or error
 * get white text, and undone gets grey. BaseQuickAdapter inflates the layout id passed in and
 * calls convert for each item. mContext used here is the one that base class supplies.
 */
package com.talrodor.anquandaogang.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.ExamItemEntity;
import com.talrodor.anquandaogang.interfce.OnGetSubjectAnswerListener;

import java.util.List;

public class SelectSubsAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {

    /**
     * Stays null when the two-argument constructor is used; convert then attaches no click
     * handler.
     */
    private OnGetSubjectAnswerListener listener;

    public SelectSubsAdapter(@LayoutRes int layoutResId, @Nullable List<ExamItemEntity> data) {
        super(layoutResId, data);
    }
    public SelectSubsAdapter(@LayoutRes int layoutResId, @Nullable List<ExamItemEntity> data,OnGetSubjectAnswerListener listener) {
        super(layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamItemEntity item) {
        // A quesType matching none of the branches changes no colours, so the cell keeps those of
        // the item it last showed.
        TextView tv = helper.getView(R.id.tv);
        //按题目状态设置不同的背景和文字颜色
        if (item.quesType==ExamItemEntity.quesType_done) {//已完成
            tv.setBackgroundResource(R.drawable.bg_sele_sub_done);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (item.quesType==ExamItemEntity.quesType_doing) {//正在进行
            tv.setBackgroundResource(R.drawable.bg_sele_sub_doing);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if(item.quesType==ExamItemEntity.quesType_right){//正确
            tv.setBackgroundResource(R.drawable.bg_sele_sub_right);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if(item.quesType==ExamItemEntity.quesType_error){//错误
            tv.setBackgroundResource(R.drawable.bg_sele_sub_error);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if (item.quesType==ExamItemEntity.quesType_undo) {//未完成
            tv.setBackgroundResource(R.drawable.bg_sele_sub_undo);
            tv.setTextColor(mContext.getResources().getColor(R.color.main_gray));
        }
        // Concatenating an empty string turns quesId into text, so setText shows the number
        // itself.
        tv.setText(item.quesId + "");
        if (null != listener) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击后通知监听者
                    // The position is read when tapped, not when bound, and sent one-based: the
                    // third cell reports 3. The second argument is always 1 here.
                    listener.onGetAnswer(helper.getAdapterPosition()+1,1);
                }
            });
        }
    }

}
