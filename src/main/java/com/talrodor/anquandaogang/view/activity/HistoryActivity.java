/*
 * Shows the member's history entries in a sticky-header list and lets the user open them or delete
 * a selection. initView requests the history, and the getHistoryList callback flattens each
 * HistoryBean's week list into beanList and rebuilds the StickyHeader adapter over it. The right
 * toolbar button toggles edit mode, which is held in isClick and the adapter's visible flag, and
 * shows a bottom popup with select-all and delete controls. In edit mode a selection is recorded
 * in three places that must stay in step: the ids in mList, the positions in the adapter's
 * isSelected and hasSelected, and each bean's select flag. Confirming a delete posts mList as
 * JSON, and the delete callback then leaves edit mode and reloads.
 */
package com.talrodor.anquandaogang.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import baselibrary.utils.ToastUitl;
import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.StickyHeader;
import com.talrodor.anquandaogang.bean.HistoryBean;
import com.talrodor.anquandaogang.contract.HistoryActivityCtr;
import com.talrodor.anquandaogang.presenter.HistoryActivityPre;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import baselibrary.config.ConfigStyle;

public class HistoryActivity extends BaseActivity<HistoryActivityPre> implements HistoryActivityCtr.View {
    @BindView(R.id.rlayout_root)
    LinearLayout rlayout_root;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;   // 返回按钮
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.stickyListView)
    StickyListHeadersListView stickyListView;
    private String companyId;
    /**
     * Last grouped response as received; only its week lists are used, through beanList.
     */
    private List<HistoryBean> Historylist = new ArrayList<>();
    private HistoryBean.ListBean historyBeans;
    private StickyHeader payBillMonthListAdapter;
    /**
     * Ids of the selected entries, each at most once since it is a set; this is exactly what the
     * delete request sends.
     */
    Set<String> mList = new HashSet<>();
    private boolean is = false;
    /**
     * The delete popup while edit mode is open; set back to null once dismissed.
     */
    private PopupWindow pw_delete;
    private LinearLayout tv_delete;
    private TextView tv_selectAll;
    private ImageView im_popu;
    private LinearLayout lineChex;
    /**
     * Flattened entries in display order; onItemClick and the adapter's isSelected and hasSelected
     * all use indices into this list.
     */
    private List<HistoryBean.ListBean> beanList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_histroy;
    }

    @Override
    public void initView() {
        // Starts with an empty adapter so the list has one before data arrives; getHistoryList
        // replaces it.
        payBillMonthListAdapter = new StickyHeader(this);
        stickyListView.setAdapter(payBillMonthListAdapter);
        toolbar_title.setText("历史");
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText("编辑");
        // Asks for the stored member's history; the rows are filled when getHistoryList receives
        // the result.
        mPresenter.getHistory(UserHelper.getmemberId());
        stickyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Outside edit mode a tap opens the entry: type 0 opens the article screen with
                // msgURL and newsId, type 1 opens the video screen with the whole bean as JSON
                // under "dataCo", and any other type does nothing.
                if (!isClick) {
                    if (beanList.get(i).type == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", beanList.get(i).msgURL);
                        bundle.putString("newsId", beanList.get(i).newsId);
                        startActAnim(ArticleDetailsActivity.class, bundle);
                    } else if (beanList.get(i).type == 1) {
                        startActivity(new Intent(HistoryActivity.this, VideoDetailActivity.class).putExtra("dataCo", GsonUtil.parseTypeToString(beanList.get(i))));
                    }
                } else {
                    // In edit mode the tapped id is toggled in mList first, before the check box
                    // state is read.
                    if (!mList.contains(beanList.get(i).id)) {
                        mList.add(beanList.get(i).id);
                    } else {
                        mList.remove(beanList.get(i).id);
                    }
                    // The row view's tag is cast to BodyHolder to reach its check box.
                    StickyHeader.BodyHolder holder= (StickyHeader.BodyHolder) view.getTag();
                    if (payBillMonthListAdapter.isVisible()) {
                        holder.checkBox.toggle(); // 反转CheckBox的选中状态
                        // The check box is flipped first, and its new state is stored under the
                        // same position i.
                        payBillMonthListAdapter.isSelected.put(i, holder.checkBox.isChecked());
                        // 调整选定条目
                        if (payBillMonthListAdapter.hasSelected.contains(i)) {
                            // Casting to Integer makes remove drop the element equal to i, not the
                            // element at index i.
                            payBillMonthListAdapter.hasSelected.remove((Integer) i);
                        } else {
                            payBillMonthListAdapter.hasSelected.add(i);
                        }
                        // The bean's select flag is set to match the check box, so beans and
                        // positions agree.
                        if (holder.checkBox.isChecked() == true) {
                            payBillMonthListAdapter.isSelected.put(i, true);
                            beanList.get(i).setSelect(true);
                        } else {
                            payBillMonthListAdapter.isSelected.put(i, false);
                            beanList.get(i).setSelect(false);
                        }
                        if (payBillMonthListAdapter.hasSelected.size() == 0) {
                            im_popu.setImageResource(R.drawable.weiguan);
                        }
                        // The popup icon shows xuanzhong only when every entry is ticked. With 3
                        // entries, ticking the third gives 3 == 3 and xuanzhong; unticking one
                        // gives 2 != 3 and weiguan.
                        if (beanList.size() == payBillMonthListAdapter.hasSelected.size()) {
                            im_popu.setImageResource(R.drawable.xuanzhong);
                        } else {
                            im_popu.setImageResource(R.drawable.weiguan);
                        }
                    }
                }
            }
        });
    }

    /**
     * True while in edit mode. onItemClick reads it to choose between opening and selecting, and
     * getHistoryList copies it into each new adapter.
     */
    private boolean isClick;

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back: //返回
                finish();
                break;
            case R.id.toolbar_right: //编辑
                // The adapter's visible flag decides the direction. Entering edit mode shows the
                // check boxes and the popup, and leaving goes through handleComponentState, which
                // also clears every selection.
                if (!payBillMonthListAdapter.isVisible()) {
                    toolbar_right.setText("取消");
                    payBillMonthListAdapter.setVisible(true);
                    showDeletePopupWindow();
                    payBillMonthListAdapter.notifyDataSetChanged();
                    isClick = true;
                } else {
                    isClick = false;
                    toolbar_right.setText("编辑");
                    handleComponentState();
                    payBillMonthListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    //取消
    private void handleComponentState() {
        // Leaving edit mode closes the popup, clears all selection records, hides the check boxes,
        // resets isClick and redraws the list.
        dismissDeletePopupWindow(); //删除popuWindwo
        resetState();
        toolbar_right.setText("编辑");
        payBillMonthListAdapter.setVisible(false);
        isClick = false;
        payBillMonthListAdapter.notifyDataSetChanged();
    }

    /**
     * 重置状态记录
     */
    private void resetState() {
        // Cleared outside the loop, which does not run once delete() has emptied beanList.
        payBillMonthListAdapter.hasSelected.clear();
        for (int i = 0; i < beanList.size(); i++) {
            // Each position is set to false rather than removed, so every index up to
            // beanList.size() - 1 keeps a key.
            payBillMonthListAdapter.isSelected.put(i, false);
        }
        mList.clear();
        // tv_selectAll is only assigned in showDeletePopupWindow, so this relies on the popup
        // having been shown at least once.
        tv_selectAll.setText("全选");
        payBillMonthListAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏删除PopupWindow
     */
    private void dismissDeletePopupWindow() {
        // Dismisses only a popup that is actually showing. Nulling it makes later calls, including
        // the one in onDestroy, skip it.
        if (pw_delete != null && pw_delete.isShowing()) {
            pw_delete.dismiss();
            pw_delete = null;
        }
    }

    private void showDeletePopupWindow() {
        // A new popup is built each time edit mode is entered. Its views are stored in fields so
        // the click listener and selection code can change the icon and label.
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindwo_delete, null);
        tv_delete = view.findViewById(R.id.tv_delete);
        tv_selectAll = view.findViewById(R.id.tv_selectAll);
        im_popu = view.findViewById(R.id.im_popu);
        lineChex = view.findViewById(R.id.lineChex);
        pw_delete = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw_delete.setAnimationStyle(R.style.PopupWindowAnimation);
        // Spans the full width and sits at the bottom of the root layout.
        pw_delete.showAtLocation(rlayout_root, Gravity.BOTTOM, 0, 0);
        tv_delete.setOnClickListener(listener);
        lineChex.setOnClickListener(listener);
    }

    /**
     * Shared by the delete button and the select-all row; the branch is chosen by view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_delete:
                    // With nothing selected, delete only shows a toast; otherwise it asks for
                    // confirmation first.
                    if (payBillMonthListAdapter.hasSelected.size() == 0) {
                        ToastUitl.showShort(HistoryActivity.this,"您还没有选择");
                    } else {
                        showDialog();
                    }
                    break;
                case R.id.lineChex:
                    // The select-all row toggles. With 5 entries and 2 selected it selects all and
                    // relabels to "取消全选"; with all 5 selected it clears everything and relabels to
                    // "全选".
                    if (payBillMonthListAdapter.hasSelected.size() != beanList.size()) {
                        selectAll();
                        tv_selectAll.setText("取消全选");
                    } else {
                        cancelAll();
                        tv_selectAll.setText("全选");
                    }
                    break;
            }
        }
    };


    /**
     * 全选
     */
    public void selectAll() {
        // For every index this marks the position, adds it to hasSelected once, flags the bean and
        // adds its id to mList, then redraws. On an empty list nothing changes, not even the icon.
        for (int i = 0; i < beanList.size(); i++) {
            payBillMonthListAdapter.isSelected.put(i, true);
            if (!payBillMonthListAdapter.hasSelected.contains(i)) {
                payBillMonthListAdapter.hasSelected.add(i);
            }
            beanList.get(i).setSelect(true);
            im_popu.setImageResource(R.drawable.xuanzhong);
            if (!mList.contains(beanList.get(i).id)) {
                mList.add(beanList.get(i).id);
            }
            payBillMonthListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消全选
     */
    public void cancelAll() {
        // Clears the position flags, bean flags and mList and resets the icon. On an empty list
        // the loop body never runs, so nothing is touched.
        for (int i = 0; i < beanList.size(); i++) {
            payBillMonthListAdapter.isSelected.put(i, false);
            payBillMonthListAdapter.hasSelected.clear();
            beanList.get(i).setSelect(false);
            mList.clear();
            im_popu.setImageResource(R.drawable.weiguan);
            payBillMonthListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getHistoryList(List<HistoryBean> data) {
        // beanList is rebuilt group by group in response order. For example, groups of 2 and 3
        // entries give indices 0–1 and 2–4.
        beanList.clear();
        Historylist = data;
        for (int x= 0;x<Historylist.size();x++){
            beanList.addAll(Historylist.get(x).getWeekList());
        }
        // A fresh adapter each load starts with empty isSelected and hasSelected, so old positions
        // cannot point at new rows.
        payBillMonthListAdapter = new StickyHeader(this);
        // Edit mode entered before the data came stays on.
        payBillMonthListAdapter.setVisible(isClick);
        stickyListView.setAdapter(payBillMonthListAdapter);
        payBillMonthListAdapter.setItemd(beanList);
        payBillMonthListAdapter.notifyDataSetChanged();
    }

    @Override
    public void delete() {
        beanList.clear();
        // Runs after a deletion: it leaves edit mode and clears the selection, then requests the
        // history again, which rebuilds beanList and the adapter.
        handleComponentState();
        mPresenter.getHistory(UserHelper.getmemberId());
    }
    public void showDialog() {
        // The dialog cannot be closed by touching outside it, so only its two images close it.
        final Dialog mDialog = new Dialog(this, R.style.CustomDialogUnBindTheme);
        View mMiDialogView = LayoutInflater.from(this).inflate(R.layout.misscoursedialog, null);
        mDialog.setContentView(mMiDialogView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        ImageView exit = mMiDialogView.findViewById(R.id.tuichu);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mList is serialized with GsonUtil at the moment of confirming and sent as a
                // UTF-8 JSON request body through getDelete.
                String jsonStr = GsonUtil.parseTypeToString(mList);
                RequestBody bodys = RequestBody.create(MediaType.parse(
                        "application/json; charset=utf-8"), jsonStr);
                mPresenter.getDelete(bodys);
                mDialog.dismiss();
            }
        });
        ImageView cancel = mMiDialogView.findViewById(R.id.cancle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the popup window is not left attached once the activity
        // goes away.
        dismissDeletePopupWindow();
        super.onDestroy();
    }
}
