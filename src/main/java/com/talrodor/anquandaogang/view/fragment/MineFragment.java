/*
 * Shows the user's avatar and nickname and routes taps on the profile menu rows to their screens.
 * Each onResume requests user info from MyMessageActivityPer and sets the nickname from the
 * ShareUserInfo cache. registSuccess, when the presenter calls it, replaces the nickname and loads
 * the portrait with Glide. initView does nothing, so all loading happens on resume.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import baselibrary.config.ConfigStyle;
import baselibrary.utils.ActivityTaskManager;
import baselibrary.view.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.UserInfoBean;
import com.talrodor.anquandaogang.contract.MyMessageActivityCtr;
import com.talrodor.anquandaogang.presenter.MyMessageActivityPer;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.view.activity.CollectionAcitivity;
import com.talrodor.anquandaogang.view.activity.ContactUsActivity;
import com.talrodor.anquandaogang.view.activity.FeedbackActivity;
import com.talrodor.anquandaogang.view.activity.HistoryActivity;
import com.talrodor.anquandaogang.view.activity.MyIntegralActivity;
import com.talrodor.anquandaogang.view.activity.MyMessageActivity;
import com.talrodor.anquandaogang.view.activity.RankingActivity;
import com.talrodor.anquandaogang.view.activity.SetActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends BaseFragment<MyMessageActivityPer> implements MyMessageActivityCtr.View {


    @BindView(R.id.portrait)
    CircleImageView mPortrait;
    @BindView(R.id.nick)
    TextView mNick;
    @BindView(R.id.ll)
    CardView mLl;
    @BindView(R.id.modify_info)
    RelativeLayout mModifyInfo;


    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        setCongifStyle(ConfigStyle.NO,ConfigStyle.NO);
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes "1" and the cached member id, with the other five arguments empty.
        mPresenter.getUserInfo("1",ShareUserInfo.getInstance(getActivity()).getMemberId(),"","","","","");
        // A cached nickname of "0" is shown as the placeholder 用户; any other value is shown as
        // stored.
        if(  ShareUserInfo.getInstance(getContext()).getnickName().equals("0")){
            mNick.setText("用户");
        }else{
            mNick.setText(ShareUserInfo.getInstance(getContext()).getnickName());
        }
    }

    public static BaseFragment getInstance(String params){
        MineFragment mineFragment=new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("params", params);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    /**
     * One handler serves nine row ids; most open their screen through startActAnim.
     */
    @OnClick({R.id.Report,R.id.collection,  R.id.history, R.id.rl_kefu, R.id.rl_tucao,R.id.integral, R.id.modify_info,R.id.rl_shezhi,R.id.rl_shouce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral:
                startActAnim(MyIntegralActivity.class);
                break;
            case R.id.Report:
                startActAnim(RankingActivity.class);
                break;
            case R.id.collection:
                startActAnim(CollectionAcitivity.class);
                break;
            case R.id.history:
                startActAnim(HistoryActivity.class);
                break;
            case R.id.rl_kefu:
                startActAnim(ContactUsActivity.class);
                break;
            case R.id.rl_tucao:
                startActAnim(FeedbackActivity.class);
                break;
            case R.id.modify_info:{
                startActAnim(MyMessageActivity.class);
                break;

            }
            // Settings opens with a plain startActivity, and the host activity is registered in
            // ActivityTaskManager under the name "MainActivity".
            case R.id.rl_shezhi:

                startActivity(new Intent(getActivity(), SetActivity.class));
                ActivityTaskManager.getInstance().addActivity("MainActivity",getActivity());
                break;
            case R.id.rl_shouce:

                // The manual row only shows a "not yet open" toast.
                Toast.makeText(mContext,"暂未开放",Toast.LENGTH_SHORT).show();
                break;
        }
    }
/**
 * 获取用户信息
 */
    @Override
    public void registSuccess(UserInfoBean userInfoBean)  {
        // A null or empty nickname from the server falls back to 用户, matching the cached "0" case
        // in onResume.
        if(userInfoBean.getNickname() != null  && userInfoBean.getNickname().isEmpty() == false){
            mNick.setText(userInfoBean.getNickname());
        }else{
            mNick.setText("用户");
        }
      // If the portrait fails to load, Glide shows R.drawable.head_img instead.
      Glide.with(getActivity()).load(userInfoBean.getPortrait()).error(R.drawable.head_img).into(mPortrait);
    }
    @Override
    public void userInfoSuccess() {

    }
}
