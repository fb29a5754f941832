/*
 * Binds the options of one question to rows, giving rows 0 to 3 their own badge image. While
 * answering is allowed, each row is clickable and uses the neutral text colour. Once answering is
 * switched off, rows stop taking clicks, the correct option's row turns green with its own badge,
 * and the user's wrong pick turns red. The three setters only store state, so rows show new values
 * only when they are bound again.
 */
package com.talrodor.anquandaogang.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;

import java.util.List;

public class ExciseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isCanClickable;//是否还可以作答
    /**
     * Starts at -1, which matches no row, so nothing is marked until a position is set; the same
     * holds for the selected position below.
     */
    private int mQuestionC_Postion=-1;//正确答案
    private int mQuestionS_Postion=-1;//用户选择的答案

    public void setQuestionC_Postion(int questionC_Postion) {
        mQuestionC_Postion = questionC_Postion;
    }

    public ExciseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setQuestionS_Postion(int questionS_Postion) {
        mQuestionS_Postion = questionS_Postion;
    }

    public void setCanClickable(boolean canClickable) {
        isCanClickable = canClickable;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.content, item);
        int position = holder.getLayoutPosition();
        if (position == 0) {
            holder.setImageResource(R.id.img_serNo,R.drawable.ts_a);
        } else if (position == 1) {
            holder.setImageResource(R.id.img_serNo,R.drawable.ts_b);
        } else if (position == 2) {
            holder.setImageResource(R.id.img_serNo,R.drawable.ts_c);
        } else if (position == 3) {
            holder.setImageResource(R.id.img_serNo,R.drawable.ts_d);
        }

        if (isCanClickable) {
            holder.getView(R.id.item_root).setClickable(true);
            holder.setTextColor(R.id.content, 0xff666666);
        } else {
            holder.getView(R.id.item_root).setClickable(false);
            // The correct-answer test comes first, so when the user's pick equals the correct
            // position that row shows green, not red.
            if (position == mQuestionC_Postion) { //正确答案显示绿色
                holder.setImageResource(R.id.img_serNo,R.drawable.ts_zhengque);
                holder.setTextColor(R.id.content, 0xff00a84a);
            } else if (position == mQuestionS_Postion) {//选择错误的答案 显示红色
                holder.setImageResource(R.id.img_serNo,R.drawable.ts_cuowu);
                holder.setTextColor(R.id.content, 0xffc6191e);
            } else {
                holder.setTextColor(R.id.content, 0xff666666);
            }
        }
    }
}
