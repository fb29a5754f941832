/*
 * Shows one month's entries inside an outer row, each giving task name, detail, date and the
 * integral prefixed with a plus sign. The entry list is shared with the outer holder, which
 * refills it and then calls notifyDataSetChanged. The outer row index comes in through the
 * constructor and is updated by setPosition.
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
import com.talrodor.anquandaogang.bean.RecordBean;

import java.util.List;

public class RecordBdapter extends RecyclerView.Adapter<RecordBdapter.ViewHolder> {

    private Context mContext;

    /**
     * Inner, not static, so each holder carries a reference to its RecordBdapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_option)
        LinearLayout lay_option;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.textType)
        TextView textType;
        @BindView(R.id.textTime)
        TextView textTime;
        @BindView(R.id.TextViews)
        TextView TextViews;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            lay_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Same list object as the outer holder's list; this adapter neither copies nor changes it.
     */
    private List<RecordBean.ListBean> mList;
    /**
     * Index of the outer row this list belongs to, updated through setPosition when the outer
     * holder is rebound to another row.
     */
    private int mPosition;

    public RecordBdapter(Context mContext, List<RecordBean.ListBean> mList, int position) {
        this.mContext = mContext;
        this.mList = mList;
        this.mPosition = position;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_option, parent, false);


        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The tag is reset on every bind because holders are recycled and would otherwise keep the
        // index of the row they last showed.
        holder.lay_option.setTag(position);

        holder.tvOption.setText(mList.get(position).getTaskName());

        holder.textType.setText(mList.get(position).getDetail());

        holder.textTime.setText(mList.get(position).getDate());

        // For example, an integral of 15 is shown as "+15".
        holder.TextViews.setText("+" + mList.get(position).getIntegral());


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


}
