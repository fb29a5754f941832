/*
 * The caller records the correct and chosen positions through the setters and then refreshes the
 * list. convert derives each row's letter image, colour and clickability from those two fields.
 */
package com.talrodor.anquandaogang.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;

import java.util.List;

/**
 * The options of one challenge question. Until an option is chosen every row is clickable and
 * grey; once one is chosen the rows lock, the correct option turns green and a wrong pick red.
 */
public class ChanllengAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 until set; compared against each row's layout position.
     */
    private int mQuestionC_Postion = -1;//正确答案
    /**
     * -1 means nothing chosen yet, which keeps every row clickable.
     */
    private int mQuestionS_Postion = -1;//用户选择的答案

    public ChanllengAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setQuestionC_Postion(int questionC_Postion) {
        mQuestionC_Postion = questionC_Postion;
    }

    /**
     * Only stores the value; the caller must refresh the adapter before the rows show the result.
     */
    public void setQuestionS_Postion(int questionS_Postion) {
        mQuestionS_Postion = questionS_Postion;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.content, item);
        int position = holder.getLayoutPosition();
        // Letter images exist for the first four rows only; a fifth row keeps whatever image its
        // layout already has.
        if (position == 0) {
            holder.setImageResource(R.id.img_serNo, R.drawable.ts_a);
        } else if (position == 1) {
            holder.setImageResource(R.id.img_serNo, R.drawable.ts_b);
        } else if (position == 2) {
            holder.setImageResource(R.id.img_serNo, R.drawable.ts_c);
        } else if (position == 3) {
            holder.setImageResource(R.id.img_serNo, R.drawable.ts_d);
        }

        if (mQuestionS_Postion == -1) {
            holder.getView(R.id.item_root).setClickable(true);
            holder.setTextColor(R.id.content, 0xff666666);
        } else {
            holder.getView(R.id.item_root).setClickable(false);
            // The correct row is checked first, so a right pick shows only green. For example,
            // correct 2 and chosen 0 make row 2 green, row 0 red, and the others grey.
            if (position == mQuestionC_Postion) {
                holder.setImageResource(R.id.img_serNo, R.drawable.ts_zhengque);
                holder.setTextColor(R.id.content, 0xff00a84a);
            } else if (position == mQuestionS_Postion) {
                holder.setImageResource(R.id.img_serNo, R.drawable.ts_cuowu);
                holder.setTextColor(R.id.content, 0xffc6191e);
            } else {
                holder.setTextColor(R.id.content, 0xff666666);
            }
        }
    }
}
