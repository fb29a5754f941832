/*
 * Lists records grouped by month: each outer row shows a month title and a nested vertical
 * RecyclerView whose rows come from RecordBdapter. The outer holder keeps its own list of that
 * month's entries and its nested adapter. A recycled row therefore refills that list and refreshes
 * the same adapter instead of building a new one.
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
import com.talrodor.anquandaogang.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

public class RecordAAdapter extends RecyclerView.Adapter<RecordAAdapter.ViewHolder> {

    private Context mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_jifenzhi)
        TextView tv_jifenzhi;
        @BindView(R.id.rv_item)
        RecyclerView rvItemItem;
        /**
         * Created on the first bind and kept for the holder's life.
         */
        private RecordBdapter mRvAdapter;
        /**
         * Owned by the holder and handed to RecordBdapter by reference, so refilling it in place
         * changes what the nested list shows.
         */
        private List<RecordBean.ListBean> list = new ArrayList<>();


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static final int ITEM_TYPE = 100;
    private List<RecordBean> mList;

    public RecordAAdapter(Context mContext, List<RecordBean> mList) {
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
        holder.tv_title.setText(mList.get(position).getMonth() + "");

        // Clearing first keeps a recycled holder from showing the previous month's entries.
        // getList must not return null, since addAll throws on null.
        holder.list.clear();
        holder.list.addAll(mList.get(position).getList());

        // The nested adapter is created once per holder and reused on rebinding
        if (holder.mRvAdapter == null) {
            // On the first bind the list is already filled, so no notify is needed before the
            // adapter is attached.
            holder.mRvAdapter = new RecordBdapter(mContext, holder.list, position);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvItemItem.setLayoutManager(manager);
            holder.rvItemItem.setAdapter(holder.mRvAdapter);
        } else {
            // The list object stays the same; notifyDataSetChanged makes the nested view redraw
            // from its refilled contents.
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
