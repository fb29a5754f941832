/*
 * getGames takes no arguments. Its result reaches the view as a List<GameBean> through onGames,
 * and the view is bound via BasePresenter<View>.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.GameBean;

import java.util.List;

public class GamesContacy {
    public interface View extends BaseView {
        void onGames(List<GameBean> list);
    }
    public abstract static class Presenter extends BasePresenter<View> {
        public abstract  void getGames();
    }

}
