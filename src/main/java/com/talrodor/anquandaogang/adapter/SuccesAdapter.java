/*
 * Lists SuceeBean entries in a RecyclerView using the histogram_chart_item row layout. Each bind
 * writes the entry's date and tags the row layout with its adapter position. The context and an
 * adapter-wide position are kept in fields, and setPosition can replace that position after
 * construction.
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
import com.talrodor.anquandaogang.bean.SuceeBean;

import java.util.List;

public class SuccesAdapter extends RecyclerView.Adapter<SuccesAdapter.ViewHolder> {

    private Context mContext;
    private List<SuceeBean.ListBean> mList;
    private int mPosition;

    public SuccesAdapter(Context mContext, List<SuceeBean.ListBean> list, int position) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.histogram_chart_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set again on every bind so a recycled holder carries its current position, not an
        // earlier one.
        holder.lay_option.setTag(position);
        holder.tvOption.setText(mList.get(position).getDate());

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
            // Fills lay_option, tvOption and textType through
            // SuccesAdapter$ViewHolder_ViewBinding. It throws if the inflated layout lacks any of
            // those ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
