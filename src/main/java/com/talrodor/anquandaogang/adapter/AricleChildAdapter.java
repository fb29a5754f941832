/*
 * Binds the sub-class chips, showing each chip's name. A chip is drawn in the primary colour when
 * its id equals the one last passed to setItem, and in the default text colour otherwise.
 */
package com.talrodor.anquandaogang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.CodeTypeEntity;

import java.util.List;

/**
 * The sub-class chips above an article or video list; the chip whose id was last given to
 * setItem shows as selected.
 */
public class AricleChildAdapter extends BaseQuickAdapter<CodeTypeEntity.ListBean, BaseViewHolder> {
    private String selectItem = "";

    public AricleChildAdapter(int layoutResId, List<CodeTypeEntity.ListBean> data) {
        super(layoutResId, data);
    }

    public void setItem(String newsClassId) {
        this.selectItem = newsClassId;
        // Rebinds every chip so the previously selected one loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeTypeEntity.ListBean item) {
        helper.setText(R.id.tv_name, item.getCodeNameX());
        // A null selection matches no chip, so every chip shows unselected.
        boolean selected = selectItem != null && selectItem.equals(item.getNewsClassIdX());
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(selected ? R.color.colorPrimary : R.color.c_333));
    }
}
