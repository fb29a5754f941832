/*
 * Lists exam periods in a RecyclerView, one row per WeekListBean showing its date and detail text,
 * and getAnswerType picks which of the four action views a row shows. Clicks on the answer image
 * or the answer text go to the OnReyItemClickListener, and clicks on the ChanKan block go to the
 * OnReyJiexiItemClickListener, each given the row position. Both listeners are set through
 * onItemClick and onItemJiexiClick and may be set after rows are bound, since they are read only
 * when a click happens.
 */
package com.talrodor.anquandaogang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.interfce.OnReyItemClickListener;
import com.talrodor.anquandaogang.interfce.OnReyJiexiItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MonthExAdapter extends RecyclerView.Adapter<MonthExAdapter.ViewHolder> {
    private OnReyJiexiItemClickListener onReyJiexiItemClickListener;
    private OnReyItemClickListener onReyItemClickListener;
    /**
     * Returned for every position by getItemViewType, so all rows share one view type and one
     * layout.
     */
    public static final int ITEM_TYPE = 100;
    /**
     * Kept by reference, not copied, so a caller that changes it must notify the adapter itself.
     */
    private List<Bean.WeekListBean> mList;
    private Context mContext;

    public MonthExAdapter(Context context, List<Bean.WeekListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_month_ex, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.tv_Name.setText(mList.get(position).getDate());
        holder.tv_Time.setText(mList.get(position).getDataDetail());
        //0代表开始答题 ,1代表以答题，2代表不可答题，3代表已参与
        switch (mList.get(position).getAnswerType()) {
            case 0: //未答题
                holder.tv_status.setVisibility(View.GONE);
                holder.ChanKan.setVisibility(View.GONE);
                holder.tv_jidati.setVisibility(View.GONE);
                holder.Im_Ans.setVisibility(View.VISIBLE);
                holder.Im_Ans.setImageDrawable(mContext.getResources().getDrawable(R.drawable.kaishidati));
                break;
            case 1://以作答
                holder.tv_status.setVisibility(View.GONE);
                holder.ChanKan.setVisibility(View.VISIBLE);
                holder.Im_Ans.setVisibility(View.GONE);
                // Only the top row offers 重新答题, and every later answered row shows 已答题; both texts
                // sit in tv_jidati, which routes to the same item listener as the answer image.
                if (position != 0) {
                    holder.tv_jidati.setVisibility(View.VISIBLE);
                    holder.tv_jidati.setText("已答题");
                } else if (position == 0) {
                    holder.tv_jidati.setVisibility(View.VISIBLE);
                    holder.tv_jidati.setText("重新答题");
                }
                holder.Im_Ans.setImageDrawable(mContext.getResources().getDrawable(R.drawable.chongxindati));
                break;
            case 2: //不可用
                holder.tv_status.setVisibility(View.GONE);
                holder.ChanKan.setVisibility(View.GONE);
                holder.Im_Ans.setVisibility(View.GONE);
                holder.tv_jidati.setVisibility(View.GONE);
                break;
            case 3: //已参与
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.ChanKan.setVisibility(View.GONE);
                holder.Im_Ans.setVisibility(View.GONE);
                holder.tv_jidati.setVisibility(View.GONE);
                break;
        }

        // The listeners capture position at bind time, so after items are inserted or removed a
        // row must be rebound before its clicks report the right index.
        holder.tv_jidati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReyItemClickListener != null) {
                    onReyItemClickListener.onItemClick(view, position);
                }
            }
        });
        holder.Im_Ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReyItemClickListener != null) {
                    onReyItemClickListener.onItemClick(view, position);
                }
            }
        });
        holder.ChanKan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReyJiexiItemClickListener != null) {
                    onReyJiexiItemClickListener.onItemJiexiClick(view, position);
                }
            }
        });
        holder.list.clear();
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the adapter can be built before data arrives.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Stores the listener used by the answer image and the answer text; passing null turns those
     * clicks off, since each click checks for null first.
     */
    public void onItemClick(OnReyItemClickListener onReyItemClickListener) {
        this.onReyItemClickListener = onReyItemClickListener;

    }

    public void onItemJiexiClick(OnReyJiexiItemClickListener onReyJiexiItemClickListener) {
        this.onReyJiexiItemClickListener = onReyJiexiItemClickListener;

    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        private List<Bean.WeekListBean> list = new ArrayList<>();
        @BindView(R.id.tv_Name)
        TextView tv_Name;
        @BindView(R.id.tv_Time)
        TextView tv_Time;
        @BindView(R.id.Im_Ans)
        ImageView Im_Ans;
        @BindView(R.id.ChanKan)
        LinearLayout ChanKan;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_jidati)
        TextView tv_jidati;

        ViewHolder(View view) {
            super(view);
            // Fills the six @BindView fields through the matching binding class, so the layout
            // must contain every one of those ids.
            ButterKnife.bind(this, view);
        }
    }
}
