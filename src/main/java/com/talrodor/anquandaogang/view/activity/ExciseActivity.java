/*
 * Shows one fixed multiple-choice question with four options in a list, lets the user pick one
 * answer, and shows a fixed analysis text in a bottom sheet. initView fills mEntity and the
 * counters with hard-coded content and attaches ExciseAdapter to the RecyclerView. A tap on an
 * option records the choice and locks the adapter. The tips button reads mEntity.quesAnalysis.
 * getLayoutId sets the config style before it returns the layout.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.utils.UiUtils;
import baselibrary.widget.RecycleViewDivider;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.ExciseAdapter;
import com.talrodor.anquandaogang.bean.ExciseEntity;

import java.util.ArrayList;
import baselibrary.config.ConfigStyle;

public class ExciseActivity extends BaseUIActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.count_cur)
    TextView mCountCur;
    @BindView(R.id.count_tol)
    TextView mCountTol;
    @BindView(R.id.sub_type)
    TextView mSubType;
    @BindView(R.id.title)
    TextView mTitle;

    private ExciseAdapter mExciseAdapter;

    /**
     * Holds the question, options and analysis text; the tips dialog reads quesAnalysis from here,
     * so it relies on initView having filled it.
     */
    private ExciseEntity mEntity = new ExciseEntity();

    @Override
    public void initView() {
        mTvTitle.setText("每日答题");
        mTvRight.setVisibility(View.GONE);
        mSubType.setText("选择题");
        mCountCur.setText("1");
        mCountTol.setText("1");
        mEntity.quesSubject = "防止毒物危害的最佳方法是( )。";
        // The same list object backs both mEntity.quesOption and the adapter, so the options shown
        // and the options stored are one list.
        ArrayList<String> opts = new ArrayList<>();
        opts.add("穿工作服");
        opts.add("佩戴呼吸器具");
        opts.add("使用无毒或低毒的代替品");
        opts.add("开风扇加强空气流通");
        mEntity.quesOption = opts;
        mTitle.setText(mEntity.quesSubject);
        mEntity.quesAnalysis = "该题暂无解析";
        // Vertical, non-reversed list with one option per row.
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a white divider 10dp thick; dp2px converts that to pixels for the current screen
        // density.
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, UiUtils.dp2px(this, 10), getResources().getColor(R.color.white)));
        mExciseAdapter = new ExciseAdapter(R.layout.item_excise, opts);
        mExciseAdapter.setCanClickable(true); //设置可以点击
        mExciseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every accepted tap passes the fixed value 2 and the tapped 0-based position, for
                // example 1 for the second option, then redraws all rows so each one reflects both
                // values.
                mExciseAdapter.setQuestionC_Postion(2);
                mExciseAdapter.setQuestionS_Postion(position);
                mExciseAdapter.setCanClickable(false);//设置之后 点击事件无效  做题都是只能做一道
                mExciseAdapter.notifyDataSetChanged();
            }
        });
        mRv.setAdapter(mExciseAdapter);
    }

    @OnClick({R.id.rl_title_back, R.id.tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back://标题返回按钮
                finish();
                break;
            case R.id.tips:
                // A new dialog is built on each tap, and its content text and close button come
                // from bottom_dialog_view.
                final BottomSheetDialog dialog = new BottomSheetDialog(this);
                dialog.setContentView(R.layout.bottom_dialog_view);
                TextView mInfo = dialog.findViewById(R.id.content);
                // The lookup works only because setContentView ran first; findViewById searches
                // the dialog's content.
                mInfo.setText(mEntity.quesAnalysis);
                dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dismiss closes only this sheet; the question screen and the chosen
                        // answer stay as they were.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // setCongifStyle is called with NO for both arguments as a side effect before the layout
        // id is returned.
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_excise;
    }
}
