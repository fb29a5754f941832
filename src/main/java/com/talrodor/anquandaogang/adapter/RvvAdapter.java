/*
 * Lists week entries in a RecyclerView. Each row shows the entry's date and an answer-status label
 * whose text and colour come from the entry's answer type. Each row's tappable layout is tagged
 * with its adapter position. A tap casts the context to AnswerListActivity and passes it both the
 * adapter-wide mPosition and that row index, so the activity learns which outer item and which
 * week were chosen.
 */
package com.talrodor.anquandaogang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.Bean;
import com.talrodor.anquandaogang.view.activity.AnswerListActivity;

import java.util.List;

public class RvvAdapter extends RecyclerView.Adapter<RvvAdapter.ViewHolder> {

    private Context mContext;
    private List<Bean.WeekListBean> mList;
    /**
     * Shared by all rows and read at click time, not bind time, so setPosition affects the next
     * tap without any rebind.
     */
    private int mPosition;

    public RvvAdapter(Context mContext, List<Bean.WeekListBean> list, int position) {
        this.mContext = mContext;
        this.mList = list;
        this.mPosition = position;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detailmonth_option, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener set in ViewHolder reads this tag back. It is refreshed on every bind
        // because holders are recycled across positions.
        holder.lay_option.setTag(position);
        holder.tvOption.setText(mList.get(position).getDate());
        switch (mList.get(position).getAnswerType()) {
            case 0:
                holder.textType.setText("未作答");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.center_left_text_color_gray));
                break;
            case 1:
                holder.textType.setText("已作答");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.lanse));
                break;
            case 2:
                holder.textType.setText("未开始");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.center_left_text_color_gray));
                break;
            case 3:
                holder.textType.setText("已过期");
                holder.textType.setTextColor(mContext.getResources().getColor(R.color.textHonse));
                break;
            // Any other answer type leaves the label with the text and colour a recycled holder
            // last showed.
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows instead of a NullPointerException.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_option)
        LinearLayout lay_option;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.textType)
        TextView textType;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Attached once per holder, not per bind; the row index comes from the tag. The cast
            // throws ClassCastException if the adapter was built with a context other than
            // AnswerListActivity.
            lay_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AnswerListActivity) mContext).OnClickListener(mPosition, (Integer) v.getTag());
                }
            });
        }
    }
}
