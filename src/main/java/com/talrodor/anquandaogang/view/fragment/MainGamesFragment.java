/*
 * Shows a two-column grid of games loaded by GamesPresenter and opens the chosen game's URL in
 * GameWebActivity. initView builds the grid and requests the list. The presenter answers through
 * onGames, which replaces mGameEntities, the list the click handler reads by position. A click on
 * a game with a URL first posts a play record through getGameLog, then starts the web activity
 * with request code 310. Returning from that activity reloads the list.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.AndroidLibraryConfig;
import baselibrary.config.ConfigStyle;
import baselibrary.view.BaseFragment;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.GamerAdapter;
import com.talrodor.anquandaogang.bean.GameBean;
import com.talrodor.anquandaogang.contract.GamesContacy;
import com.talrodor.anquandaogang.customview.RvGvDecoration;
import com.talrodor.anquandaogang.presenter.GamesPresenter;
import com.talrodor.anquandaogang.utils.ApkUtil;
import com.talrodor.anquandaogang.utils.Dp2pxUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UserHelper;
import com.talrodor.anquandaogang.view.activity.GameWebActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MainGamesFragment extends BaseFragment<GamesPresenter> implements GamesContacy.View{
    @BindView(R.id.rv)
    RecyclerView mRvGame;
    private GamerAdapter mGameAdapter;
    /**
     * Replaced wholesale by onGames, so a clicked position always indexes the latest list the
     * presenter delivered.
     */
    private List<GameBean> mGameEntities=new ArrayList<>();
    private String mGameId;
    private int mGamePos;
    private boolean mIsBack;

    @Override
    protected int getLayoutId() {
        setCongifStyle(ConfigStyle.NO,ConfigStyle.NO);
        return R.layout.fragment_games;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        // Two vertical columns; the decoration below is also given a column count of 2 so its
        // spacing matches the grid.
        mRvGame.setLayoutManager(new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false));
        RvGvDecoration decoration=new RvGvDecoration(Dp2pxUtil.dp2px(3),Dp2pxUtil.dp2px(8),Dp2pxUtil.dp2px(3),2,Dp2pxUtil.dp2px(0));
        mRvGame.addItemDecoration(decoration);
        mGameAdapter=new GamerAdapter(R.layout.item_games,mGameEntities);
        mRvGame.setAdapter(mGameAdapter);
        mGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If parse throws, date keeps the time the click was handled, and date.getTime()
                // is then sent as playStartTime in milliseconds.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                try {
                    date = simpleDateFormat.parse("yyyy-MM-dd HH:mm:ss");
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
                // The size check guards the empty list; an item with a null or empty gameUrl shows
                // a toast instead of opening.
                if (mGameEntities.size()>0 && !TextUtils.isEmpty(mGameEntities.get(position).gameUrl)){
                    // Records the start of play with playType "0" and playEndTime "0". The
                    // request's callbacks do nothing, so its outcome never affects navigation.
                    getGameLog(UserHelper.getmemberId(), ShareUserInfo.getInstance(getActivity()).getDeptEmpId(),mGameEntities.get(position).gameId,"0",date.getTime()+"","0");

                    mGamePos=position;
                    mGameId=mGameEntities.get(position).gameId;
                    Intent intent = new Intent(getActivity(), GameWebActivity.class);
                    intent.putExtra("url",mGameEntities.get(position).gameUrl)
                            .putExtra("from","game")
                            .putExtra("title",mGameEntities.get(position).gameName)
                            .putExtra("gameid",mGameEntities.get(position).gameId);
                    // Request code 310 ties this launch to onActivityResult, which reloads the
                    // games whatever result comes back.
                    startActivityForResult(intent,310);

                }else {
                    ToastUtils.show("未找到相应的链接");
                }
            }
        });

        mPresenter.getGames();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 310 triggers the reload; resultCode and data are not read.
        if (requestCode==310){
            mPresenter.getGames();
        }
    }

    /**
     * 展示游戏列表
     * @param games
     */
    @Override
    public void onGames(List<GameBean> games) {
        // Stores the presenter's list itself, so the click handler indexes the same list the
        // adapter displays.
        mGameEntities=games;
        mGameAdapter.setNewData(mGameEntities);
    }

    /**
     * Creates the fragment with params stored in its arguments under the key "params".
     */
    public static BaseFragment getInstance(String params){
        MainGamesFragment fragment = new MainGamesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //游戏记录
    /**
     *  小游戏参加和完成记录
     */
    public void getGameLog(String memberId, String deptEmpId, String gameId, String playType, String playStartTime, String playEndTime){
        // POSTs to the base URL plus /safe/game/gameLog.do. It sends token, memberId, source and
        // app version as headers, and the six arguments as form body parameters.
        RequestParams par = new RequestParams(AndroidLibraryConfig.getBASEURL() + "/safe/game/gameLog.do");
        par.addHeader("token", UserHelper.getToken());
        par.addHeader("memberId",UserHelper.getmemberId());
        par.addHeader("source","Android");
        par.addHeader("appversion", ApkUtil.getVersionName(MyAppliction.getAppContext()));
        par.addBodyParameter("memberId",memberId);
        par.addBodyParameter("deptEmpId",deptEmpId);
        par.addBodyParameter("playStartTime",playStartTime);
        par.addBodyParameter("playEndTime",playEndTime);
        par.addBodyParameter("gameId",gameId);
        par.addBodyParameter("playType",playType);

        // All four callbacks are empty, so success and failure are both silent.
        x.http().post(par, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


}
