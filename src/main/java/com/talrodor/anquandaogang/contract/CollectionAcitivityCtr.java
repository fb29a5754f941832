/*
 * Contract for the collection screen. The presenter loads a user's collected items and deletes
 * items, and the view receives either the list or a deletion signal with no payload.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.CollectionBean;

import java.util.List;

import okhttp3.RequestBody;

public class CollectionAcitivityCtr {
    public interface View extends BaseView {
        void getCollectionList(List<CollectionBean> list);

        void deleteCollection();
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void getCollection(String userId);

        /**
         * Delete takes a RequestBody rather than ids, so the caller chooses which items to remove
         * and how they are encoded.
         */
        public abstract void getDelete(RequestBody requestBody);
    }
}
