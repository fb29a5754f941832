/*
 * Fills ranking rows through BaseQuickAdapter, which inflates the layout id given to the
 * constructor and calls convert for each RankBean shown. convert writes rank, member name, layer
 * and integral sum. It then shows a medal image for ranks 1 to 3 or the plain rank number
 * otherwise, with color_292e33 text in every row and no special first row.
 */
package com.talrodor.anquandaogang.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.RankBean;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    public RankingAdapter(int layoutResId, @Nullable List<RankBean> data) {
        super(layoutResId, data);
        Log.e("aaaaSh", ShareUserInfo.getInstance(mContext).getrealName());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RankBean bean) {


        // The empty-string append turns the numeric rank and sum into text before they are set.
        helper.setText(R.id.RankNum, bean.getRank() + "");
        helper.setText(R.id.RankName, bean.getMemberName());
        helper.setText(R.id.RankMap, bean.getLayer());
        helper.setText(R.id.RankCount, bean.getSumIntegral() + "");

        // For example, rank 1 hides RankNum and shows imRank with jinpai, while ranks 2 and 3 use
        // yinpai and tongpai.
        if (bean.getRank() == 1) {
            // Each branch sets both views' visibility because rows are recycled, so a row reused
            // for rank 8 must bring the number back.
            helper.setVisible(R.id.RankNum, false);
            helper.setVisible(R.id.imRank, true);
            // In the medal branches RankNum keeps whatever color it had, since it is hidden there;
            // only the last branch colors it.
            helper.setTextColor(R.id.RankName, mContext.getResources().getColor(R.color.color_292e33));
            helper.setImageResource(R.id.imRank, R.drawable.jinpai);
            helper.setTextColor(R.id.RankMap, mContext.getResources().getColor(R.color.color_292e33));
            helper.setTextColor(R.id.RankCount, mContext.getResources().getColor(R.color.color_292e33));
        } else if (bean.getRank() == 2) {
            helper.setVisible(R.id.RankNum, false);
            helper.setVisible(R.id.imRank, true);
            helper.setTextColor(R.id.RankName, mContext.getResources().getColor(R.color.color_292e33));
            helper.setImageResource(R.id.imRank, R.drawable.yinpai);
            helper.setTextColor(R.id.RankMap, mContext.getResources().getColor(R.color.color_292e33));
            helper.setTextColor(R.id.RankCount, mContext.getResources().getColor(R.color.color_292e33));
        } else if (bean.getRank() == 3) {
            helper.setVisible(R.id.RankNum, false);
            helper.setVisible(R.id.imRank, true);
            helper.setTextColor(R.id.RankName, mContext.getResources().getColor(R.color.color_292e33));
            helper.setImageResource(R.id.imRank, R.drawable.tongpai);
            helper.setTextColor(R.id.RankMap, mContext.getResources().getColor(R.color.color_292e33));
            helper.setTextColor(R.id.RankCount, mContext.getResources().getColor(R.color.color_292e33));
        } else {
            helper.setVisible(R.id.RankNum, true);
            helper.setVisible(R.id.imRank, false);
            helper.setTextColor(R.id.RankName, mContext.getResources().getColor(R.color.color_292e33));
            helper.setTextColor(R.id.RankNum, mContext.getResources().getColor(R.color.color_292e33));
            helper.setTextColor(R.id.RankMap, mContext.getResources().getColor(R.color.color_292e33));
            helper.setTextColor(R.id.RankCount, mContext.getResources().getColor(R.color.color_292e33));
        }


    }


}
