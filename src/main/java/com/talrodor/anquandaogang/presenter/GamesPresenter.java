/*
 * Loads the game list through the Model singleton and the view's getData helper, handing the
 * unwrapped GameBean list to onGames.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.GameBean;
import com.talrodor.anquandaogang.contract.GamesContacy;
import com.talrodor.anquandaogang.model.Model;

import java.util.List;

public class GamesPresenter extends GamesContacy.Presenter {
    @Override
    public void getGames() {
        // The 1 is passed to getData unchanged, as in the other CallBack-based presenters.
        mView.getData(Model.getInstance().getGames(), 1, new CallBack<BaseBean<List<GameBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<GameBean>> result) {
                mView.onGames(result.getData());
            }

            @Override
            public void onTokenFail(BaseBean result) {

            }
        });
    }
}
