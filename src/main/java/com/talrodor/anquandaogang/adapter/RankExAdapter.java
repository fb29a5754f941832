/*
 * Shows a ranking in a RecyclerView, one row per RankBean with rank, member name, layer and
 * integral sum. onCreateViewHolder inflates the ranking row, and its ViewHolder gets its views
 * through ButterKnife. onBindViewHolder fills the text and shows either a medal image for ranks 1
 * to 3 or the plain rank number. Text color follows the row's position while the badge follows the
 * bean's rank, so the two are chosen independently. Every row reports the same view type, so one
 * holder layout serves all rows.
 */
package com.talrodor.anquandaogang.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.RankBean;
import com.talrodor.anquandaogang.interfce.OnReyItemClickListener;

import java.util.List;

public class RankExAdapter extends RecyclerView.Adapter<RankExAdapter.ViewHolder> {

    /**
     * Used while binding to read colors and drawables from resources.
     */
    private Context mContext;
    private OnReyItemClickListener onReyItemClickListener;

    /**
     * Static, so it keeps no reference to the adapter; ButterKnife.bind in the constructor fills
     * its five fields, and every id must exist in the inflated layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.RankNum)
        TextView RankNum;
        @BindView(R.id.imRank)
        ImageView imRank;
        @BindView(R.id.RankName)
        TextView RankName;
        @BindView(R.id.RankMap)
        TextView RankMap;
        @BindView(R.id.RankCount)
        TextView RankCount;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returned for every position; since there is only one type, onCreateViewHolder ignores
     * viewType.
     */
    public static final int ITEM_TYPE = 100;
    /**
     * Stored by reference, not copied, so a caller that changes the list must also notify the
     * adapter.
     */
    private List<RankBean> mList;

    public RankExAdapter(Context mContext, List<RankBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row take its layout params from it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ranking_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Appending an empty string turns the numeric values into text before they reach setText.
        holder.RankNum.setText(mList.get(position).getRank() + "");
        holder.RankName.setText(mList.get(position).getMemberName());
        holder.RankMap.setText(mList.get(position).getLayer());
        holder.RankCount.setText(mList.get(position).getSumIntegral() + "");
        holder.RankNum.setInputType(InputType.TYPE_NULL);
        int mPosition = position;
        // The first row is highlighted in lanse, the others use the default text color
        if (mPosition == 0) {

            // Ranks 1, 2 and 3 hide the number and show imRank with jinpai, yinpai or tongpai. For
            // example, position 0 with rank 2 gives a hidden number, the yinpai image and all four
            // texts in lanse.
            if (mList.get(mPosition).getRank() == 1) {
                holder.RankNum.setVisibility(View.GONE);
                holder.imRank.setVisibility(View.VISIBLE);
                holder.imRank.setImageDrawable(mContext.getResources().getDrawable(R.drawable.jinpai));

                // RankNum gets its color even while hidden, so the color is already right when a
                // recycled holder shows the number again.
                holder.RankNum.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankName.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankMap.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankCount.setTextColor(mContext.getResources().getColor(R.color.lanse));
            } else if (mList.get(mPosition).getRank() == 2) {
                holder.RankNum.setVisibility(View.GONE);
                holder.imRank.setVisibility(View.VISIBLE);
                holder.imRank.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yinpai));

                holder.RankNum.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankName.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankMap.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankCount.setTextColor(mContext.getResources().getColor(R.color.lanse));
            } else if (mList.get(mPosition).getRank() == 3) {
                holder.RankNum.setVisibility(View.GONE);
                holder.imRank.setVisibility(View.VISIBLE);
                holder.imRank.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tongpai));

                holder.RankNum.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankName.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankMap.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankCount.setTextColor(mContext.getResources().getColor(R.color.lanse));

            } else {
                // Both visibilities are set in every branch because holders are recycled: a holder
                // that last showed a medal must bring its number back when bound to, say, rank 5.
                holder.RankNum.setVisibility(View.VISIBLE);
                holder.imRank.setVisibility(View.GONE);

                holder.RankNum.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankName.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankMap.setTextColor(mContext.getResources().getColor(R.color.lanse));
                holder.RankCount.setTextColor(mContext.getResources().getColor(R.color.lanse));
            }

        } else {
            // Same badge choice as in the first row, but with color_292e33 instead of lanse. For
            // example, position 4 with rank 7 shows "7" as text, hides imRank and uses
            // color_292e33 for all four texts.
            if (mList.get(mPosition).getRank() == 1) {
                holder.RankNum.setVisibility(View.GONE);
                holder.imRank.setVisibility(View.VISIBLE);
                holder.imRank.setImageDrawable(mContext.getResources().getDrawable(R.drawable.jinpai));


                holder.RankNum.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankName.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankMap.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankCount.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
            } else if (mList.get(mPosition).getRank() == 2) {
                holder.RankNum.setVisibility(View.GONE);
                holder.imRank.setVisibility(View.VISIBLE);
                holder.imRank.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yinpai));

                holder.RankNum.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankName.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankMap.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankCount.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
            } else if (mList.get(mPosition).getRank() == 3) {
                holder.RankNum.setVisibility(View.GONE);
                holder.imRank.setVisibility(View.VISIBLE);
                holder.imRank.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tongpai));

                holder.RankNum.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankName.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankMap.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankCount.setTextColor(mContext.getResources().getColor(R.color.color_292e33));

            } else {
                holder.RankNum.setVisibility(View.VISIBLE);
                holder.imRank.setVisibility(View.GONE);


                holder.RankNum.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankName.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankMap.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
                holder.RankCount.setTextColor(mContext.getResources().getColor(R.color.color_292e33));
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called while mList is null.
        return mList == null ? 0 : mList.size();
    }

    /**
     * item点击回调
     *
     * @param onReyItemClickListener 侦听器
     */
    public void onItemClick(OnReyItemClickListener onReyItemClickListener) {
        this.onReyItemClickListener = onReyItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

}
