/*
 * Lists week data grouped by month. Each row shows the month with a 月 suffix and a nested vertical
 * RecyclerView that RvvAdapter fills from that month's week list. Like RecordAAdapter, it inflates
 * item_detaillist and keeps a list and a nested adapter in each holder. Rebinding a recycled row
 * refills the list in place and refreshes the existing adapter.
 */
package com.talrodor.anquandaogang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.Bean;

import java.util.ArrayList;
import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RvAdapter.ViewHolder> {

    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_item)
        RecyclerView rvItemItem;
        private RvvAdapter mRvAdapter;
        /**
         * Handed to RvvAdapter by reference, so clearing and refilling it here changes the nested
         * rows without a new adapter.
         */
        private List<Bean.WeekListBean> list = new ArrayList<>();
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static final int ITEM_TYPE = 100;
    private List<Bean> mList;

    public RvAdapter(Context mContext, List<Bean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detaillist, parent, false);

        return new ViewHolder(view);
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, month 3 is shown as "3月"; the suffix is appended to whatever getMonth
        // returns.
        holder.tv_title.setText(mList.get(position).getMonth() + "月");

        // Clearing before addAll drops the week entries of the row this holder showed last.
        // getWeekList must not return null, because addAll throws on null.
        holder.list.clear();
        holder.list.addAll(mList.get(position).getWeekList());

        // The nested adapter is created once per holder and reused on rebinding
        if (holder.mRvAdapter == null) {
            // The list is filled before this adapter is built, so its first layout already sees
            // the week entries.
            holder.mRvAdapter = new RvvAdapter(mContext, holder.list, position);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvItemItem.setLayoutManager(manager);
            holder.rvItemItem.setAdapter(holder.mRvAdapter);
        } else {
            // The outer index is passed on before the refresh, so the nested adapter holds the row
            // it now belongs to when it redraws.
            holder.mRvAdapter.setPosition(position);
            holder.mRvAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }



}
