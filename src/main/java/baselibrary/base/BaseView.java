/*
 * Contract for views that run an Rx request with a page number and CallBack and supply an
 * RxLifecycle transformer.
 */
package baselibrary.base;

import baselibrary.net.CallBack;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;

public interface BaseView {


    /**
     * rx请求
     */
    <T> void getData(Observable<T> modelObservable, int pageNo, CallBack<T> callBack);


    /**
     * rx生命周期管理
     */
    <T> LifecycleTransformer<T> bindToLifecycle();
}
