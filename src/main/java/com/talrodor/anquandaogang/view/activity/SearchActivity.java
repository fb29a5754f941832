/*
 * Searches articles and videos by keyword and lists the results, opening the matching detail
 * screen for a tapped row. The keyboard's search action sends trimmed, non-empty text to the
 * presenter, which returns results through startTodetails. The list field and the adapter data
 * must stay the same list, because the click handler reads rows from mList by position.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.utils.GsonUtil;
import baselibrary.utils.KeyBoardUtils;
import baselibrary.utils.ToastUitl;
import baselibrary.utils.UiUtils;
import baselibrary.view.BaseActivity;
import baselibrary.widget.RecycleViewDivider;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.VideoCommendAdapter;
import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.contract.SearchActivityCtr;
import com.talrodor.anquandaogang.presenter.SearchActivityPre;

import java.util.ArrayList;
import java.util.List;
import baselibrary.config.ConfigStyle;

public class SearchActivity extends BaseActivity<SearchActivityPre> implements SearchActivityCtr.View {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.Et_search)
    EditText Et_search;
    @BindView(R.id.Im_Shanchu)
    ImageView Im_Shanchu;
    @BindView(R.id.tv_finsh)
    TextView tv_finsh;
    /**
     * Starts empty so the adapter has a list before any search returns.
     */
    private List<VideoListEntity> mList = new ArrayList<>();
    private VideoCommendAdapter mAdapter;

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_search;
    }

    @OnClick({R.id.Im_Shanchu, R.id.tv_finsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Im_Shanchu:
                Et_search.setText("");
                break;
            case R.id.tv_finsh:
                finish();
                break;
        }
    }

    @Override
    public void initView() {

        //打开软键盘,用来输入内容
        KeyBoardUtils.showInput(this, Et_search);
        //主动设置成可获取焦点状态
        Et_search.setFocusable(true);
        Et_search.setFocusableInTouchMode(true);
        //获取焦点
        Et_search.requestFocus();
        // Keeps the soft keyboard shown when the window gets focus, in addition to the explicit
        // showInput call.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, UiUtils.dp2px(this, 1), getResources().getColor(R.color.c_eee)));

        // mAdapter is still null the first time initView runs, so this only takes effect if
        // initView runs again.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mAdapter = new VideoCommendAdapter(mList);
        if (mAdapter != null) {

            recy.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击监听 0为文章 1为视频
                    if (mList.get(position).type == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", mList.get(position).msgURL);
                        bundle.putString("newsId", mList.get(position).newsId);
                        bundle.putString("PinLun", mList.get(position).commentCount + "");
                        bundle.putString("Dian", mList.get(position).likeCount + "");
                        bundle.putString("shou", mList.get(position).collectCount + "");

                        bundle.putString("switch", mList.get(position).evaluation_switch + "");
                        startActAnim(ArticleDetailsActivity.class, bundle);
                    } else if (mList.get(position).type == 1) {
                        startActivity(new Intent(SearchActivity.this, VideoDetailActivity.class).putExtra("data", GsonUtil.parseTypeToString(mList.get(position))));
                    }
                }
            });
        }


        Et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //软键盘搜索键触发搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Blank or whitespace-only input is not sent; for example "  fire  " is
                    // searched as "fire".
                    if (!Et_search.getText().toString().trim().isEmpty()) {
                        mPresenter.getArticleList(Et_search.getText().toString().trim());

                    }
                    // Returning false lets the editor's default handling of the action run as
                    // well.
                    return false;
                }
                return false;
            }
        });

        //                设置删除按钮状态
        Et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change shows the delete icon, including the change made by clearing, so
                // the icon stays visible after the text is emptied.
                Im_Shanchu.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void startTodetails(List<VideoListEntity> mList) {

        // An empty result only shows a toast and keeps the earlier results on screen.
        if (mList.size() == 0) {
            ToastUitl.showShort(this, "暂无结果");
        } else {
            // The field is swapped to the new list along with the adapter so item clicks read the
            // same rows that are displayed.
            this.mList = mList;
            mAdapter.setNewData(mList);
        }
    }

    @Override
    public void setAdapter(VideoCommendAdapter adapter) {

    }
}
