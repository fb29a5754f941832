/*
 * Fills each game row with its name, its description, a play count followed by the suffix 人玩过, and
 * the game image loaded through Glide.
 */
package com.talrodor.anquandaogang.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.GameBean;

import java.util.List;

public class GamerAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {
    public GamerAdapter(@LayoutRes int layoutResId, @Nullable List<GameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameBean item) {
        holder.setText(R.id.game_title,item.gameName);
        holder.setText(R.id.game_content,item.gameContent);
        // playNum is joined as text, so a count of 12 shows as 12人玩过.
        holder.setText(R.id.game_count,item.playNum+"人玩过");
        // All three position branches make the same Glide call, so every row loads gameImg into
        // game_img whatever its position.
        if (holder.getAdapterPosition() == 0){
            Glide.with(mContext).load(item.gameImg).into((ImageView) holder.getView(R.id.game_img));
        }else if (holder.getAdapterPosition() == 1){
            Glide.with(mContext).load(item.gameImg).into((ImageView) holder.getView(R.id.game_img));

        }else {
            Glide.with(mContext).load(item.gameImg).into((ImageView) holder.getView(R.id.game_img));
        }


    }
}
