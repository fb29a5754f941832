/*
 * Shows the current member's saved items and lets the user pick some and delete them on the
 * server. initView asks the presenter for the list, and getCollectionList swaps in the result with
 * a fresh CourseAdapter. The toolbar's right button turns an edit mode on and off through isClick
 * and the adapter's visibility flag. Edit mode also adds a bottom popup with select-all and delete
 * actions. Outside edit mode a row tap opens a detail screen; inside it, the tap toggles the row
 * in three stores that must agree: mList by id, and adapter.isSelected and adapter.hasSelected by
 * position. Confirming the dialog sends mList to the presenter, and deleteCollection then leaves
 * edit mode and reloads.
 */
package com.talrodor.anquandaogang.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import baselibrary.utils.ToastUitl;
import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.CourseAdapter;
import com.talrodor.anquandaogang.bean.CollectionBean;
import com.talrodor.anquandaogang.contract.CollectionAcitivityCtr;
import com.talrodor.anquandaogang.presenter.CollectionActivityPer;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.UserHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import baselibrary.config.ConfigStyle;

public class CollectionAcitivity extends BaseActivity<CollectionActivityPer> implements CollectionAcitivityCtr.View {
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.RyShouCa)
    ListView RyShouCa;
    @BindView(R.id.rlayout_root)
    LinearLayout rlayout_root;
    /**
     * Null until the first list arrives and rebuilt on every reload, so code that can run before
     * then must check it.
     */
    CourseAdapter adapter;
    /**
     * Rows shown by the adapter; a list position indexes both this list and the adapter's
     * position-keyed selection stores.
     */
    List<CollectionBean> mSelBeen = new ArrayList<>();
    /**
     * Ids of the checked rows, held in a set so adding one twice keeps a single copy; its contents
     * become the delete request.
     */
    Set<String> mList = new HashSet<>();
    /**
     * True while edit mode is on; it picks what a row tap does and is copied into each new
     * adapter.
     */
    private boolean isClick;
    /**
     * These popup views are set each time the popup opens and stay null until edit mode is first
     * entered, so im_popu must not be used before then.
     */
    private LinearLayout tv_delete;
    private TextView tv_selectAll;
    private PopupWindow pw_delete;
    private ImageView im_popu;
    private LinearLayout lineChex;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_conllection;
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Nothing to edit until the list has come.
                if (adapter == null) {
                    break;
                }
                // Entering edit mode shows the checkboxes and the popup; leaving it goes through
                // handleComponentState, which also closes the popup and clears every selection
                // store.
                if (!adapter.isVisible()) {
                    toolbar_right.setText("取消");
                    adapter.setVisible(true);
                    showDeletePopupWindow();
                    adapter.notifyDataSetChanged();
                    isClick = true;
                } else {
                    isClick = false;
                    toolbar_right.setText("编辑");
                    handleComponentState();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void initView() {
        toolbar_title.setText("收藏");
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText("编辑");
        // The result comes back later through getCollectionList, and until then adapter stays
        // null.
        mPresenter.getCollection(UserHelper.getmemberId());
        RyShouCa.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside edit mode, type 0 opens an article with its URL and news id in a bundle,
                // type 1 opens a video with the whole bean as JSON under "dataCo", and any other
                // type does nothing.
                if (!isClick) {
                    if (mSelBeen.get(position).getType() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", mSelBeen.get(position).getMsgURL());
                        bundle.putString("newsId", mSelBeen.get(position).getNewsId());
                        startActAnim(ArticleDetailsActivity.class, bundle);
                    } else if (mSelBeen.get(position).getType() == 1) {
                        startActivity(new Intent(CollectionAcitivity.this, VideoDetailActivity.class).putExtra("dataCo", GsonUtil.parseTypeToString(mSelBeen.get(position))));
                    }

                } else {
                    // A second tap on the same row removes the id again, so mList follows the
                    // checkbox as long as both start in step.
                    if (!mList.contains(mSelBeen.get(position).getId()))
                        mList.add(mSelBeen.get(position).getId());
                    else
                        mList.remove(mSelBeen.get(position).getId());
                    CourseAdapter.ViewHolder tag = (CourseAdapter.ViewHolder) view.getTag();
                    if (adapter.isVisible()) {
                        //强制刷新界面数据显示--实现点哪个钩显示哪个钩
                        tag.mCheckBox.toggle();
                        adapter.isSelected.put(position, tag.mCheckBox.isChecked());
                        // hasSelected holds Integer positions; remove(Integer.valueOf(position))
                        // removes that value, while remove(int) would remove whatever sits at that
                        // index.
                        if (adapter.hasSelected.contains(position)) {
                            adapter.hasSelected.remove(Integer.valueOf(position));
                        } else {
                            adapter.hasSelected.add(position);
                        }
                        //单选
                        if (tag.mCheckBox.isChecked()) {
                            adapter.isSelected.put(position, true);
                            mSelBeen.get(position).setSelect(true);
                        } else {
                            adapter.isSelected.put(position, false);
                            mSelBeen.get(position).setSelect(false);
                        }
                        if (adapter.hasSelected.size() == 0) {
                            im_popu.setImageResource(R.drawable.weiguan);
                        }
                        // The xuanzhong image shows only when every row is selected: with 3 rows,
                        // checking the third gives sizes 3 and 3, and unchecking any one drops
                        // back to weiguan.
                        if (mSelBeen.size() == adapter.hasSelected.size()) {
                            im_popu.setImageResource(R.drawable.xuanzhong);
                        } else {
                            im_popu.setImageResource(R.drawable.weiguan);
                        }
                    }
                }
            }
        });

    }

    private void showDeletePopupWindow() {
        // A new popup and new views are built on each entry to edit mode, so the select-all label
        // starts from the layout's text each time.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuwindwo_delete, null);
        tv_delete = popupView.findViewById(R.id.tv_delete);
        tv_selectAll = popupView.findViewById(R.id.tv_selectAll);
        im_popu = popupView.findViewById(R.id.im_popu);
        lineChex = popupView.findViewById(R.id.lineChex);
        pw_delete = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        pw_delete.setAnimationStyle(R.style.PopupWindowAnimation);
        pw_delete.showAtLocation(rlayout_root, Gravity.BOTTOM, 0, 0);
        tv_delete.setOnClickListener(listener);
        lineChex.setOnClickListener(listener);
    }


    /**
     * Shared by the popup's select-all area and delete button; both rely on adapter being set,
     * which holds because the popup only opens once the list has come.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lineChex:
                    // Counts decide the toggle: fewer selected positions than rows selects all,
                    // otherwise everything is cleared; with 0 rows both sizes are 0, so it clears.
                    if (adapter.hasSelected.size() != mSelBeen.size()) {
                        selectAll();
                        tv_selectAll.setText("取消全选");
                    } else {
                        cancelAll();
                        tv_selectAll.setText("全选");
                    }
                    break;
                case R.id.tv_delete:
                    // An empty selection only shows a toast; otherwise the user must confirm in
                    // the dialog before anything is sent.
                    if (adapter.hasSelected.size() == 0) {
                        ToastUitl.showShort(CollectionAcitivity.this, "您还没有选择");
                    } else {
                        showDialog();
                    }


                    break;
            }
        }
    };
    StringBuilder mStringBuilder = new StringBuilder();


    /**
     * Removes checked rows from the local list only, with no server request: it copies
     * adapter.isSelected into each bean's flag, drops flagged beans, then clears the selection
     * stores.
     */
    public void delete() {
        if (adapter.hasSelected.size() > 0) {
            int size = mSelBeen.size();

            for (int i = 0; i < size; i++) {
                if (adapter.isSelected.get(i)) {
                    mSelBeen.get(i).setSelect(true);
                } else {
                    mSelBeen.get(i).setSelect(false);
                }
            }
            // Removal goes through the iterator because removing from mSelBeen directly during
            // iteration would throw ConcurrentModificationException.
            for (Iterator iterator = mSelBeen.iterator(); iterator.hasNext(); ) {
                CollectionBean listBean = (CollectionBean) iterator.next();
                if (listBean.isSelect()) {
                    iterator.remove();

                }
            }
            resetState();
        } else {
            Toast.makeText(this, "还没有选择要删除的内容", Toast.LENGTH_SHORT).show();
        }
    }

    public void selectAll() {
        // Marks every row in all three stores and on its bean; the contains check keeps
        // hasSelected free of duplicates, so its size can be compared with the row count.
        for (int i = 0; i < mSelBeen.size(); i++) {
            adapter.isSelected.put(i, true);
            if (!adapter.hasSelected.contains(i))
                adapter.hasSelected.add(i);
            mSelBeen.get(i).setSelect(true);
            im_popu.setImageResource(R.drawable.xuanzhong);
            if (!mList.contains(mSelBeen.get(i).getId())) {
                mList.add(mSelBeen.get(i).getId());
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void cancelAll() {
        // Sets each position and bean to unselected and empties hasSelected and mList; with no
        // rows the loop body never runs, so nothing changes.
        for (int i = 0; i < mSelBeen.size(); i++) {
            adapter.isSelected.put(i, false);
            adapter.hasSelected.clear();
            mSelBeen.get(i).setSelect(false);
            mList.clear();
            im_popu.setImageResource(R.drawable.weiguan);
            adapter.notifyDataSetChanged();
        }
    }

    private void resetState() {
        // Clears the position stores and mList and resets the select-all label, but leaves each
        // bean's select flag as it was.
        for (int i = 0; i < mSelBeen.size(); i++) {
            adapter.isSelected.put(i, false);
            adapter.hasSelected.clear();
        }
        mList.clear();
        tv_selectAll.setText("全选");
        adapter.notifyDataSetChanged();
    }

    /**
     * 编辑点击
     */
    private void handleComponentState() {
        // Full exit from edit mode, used by the toolbar and after a successful delete: popup
        // closed, selections cleared, label restored, checkboxes hidden, isClick off.
        dismissDeletePopupWindow();
        resetState();
        toolbar_right.setText("编辑");
        adapter.setVisible(false);
        isClick = false;
        adapter.notifyDataSetChanged();

    }

    private void dismissDeletePopupWindow() {
        // The checks let this run when no popup exists, as in onDestroy; nulling the field means
        // the next edit mode builds a new popup.
        if (pw_delete != null && pw_delete.isShowing()) {
            pw_delete.dismiss();
            pw_delete = null;
        }
    }

    public void showDialog() {
        // The confirm dialog cannot be closed by a touch outside it, only by its two buttons.
        final Dialog mDialog = new Dialog(CollectionAcitivity.this, R.style.CustomDialogUnBindTheme);
        View view = LayoutInflater.from(CollectionAcitivity.this).inflate(R.layout.misscoursedialog, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        ImageView exit = view.findViewById(R.id.tuichu);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body is the JSON text of mList, sent as UTF-8 JSON; the list on screen is
                // refreshed later through deleteCollection, not here.
                String json = GsonUtil.parseTypeToString(mList);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.getDelete(body);
                mDialog.dismiss();
            }
        });
        ImageView cancel = view.findViewById(R.id.cancle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }


    @Override
    public void getCollectionList(List<CollectionBean> list) {
        // mList is not touched here, and isClick decides whether the new adapter shows checkboxes.
        mSelBeen = list;
        adapter = new CourseAdapter(this, mSelBeen);
        // A reload that comes while edit mode is on keeps it on.
        adapter.setVisible(isClick);
        RyShouCa.setAdapter(adapter);
    }

    @Override
    public void deleteCollection() {
        // Edit mode is left before the reload so the new adapter is built with isClick false.
        handleComponentState();
        mPresenter.getCollection(UserHelper.getmemberId());
    }

    @Override
    protected void onDestroy() {
        // The popup is closed before the activity is destroyed so its window is not left attached
        // to a finished activity.
        dismissDeletePopupWindow();
        super.onDestroy();
    }
}
