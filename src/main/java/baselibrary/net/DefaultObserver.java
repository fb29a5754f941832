/*
 * Maps an RxJava Observer onto four hooks: subscribing calls onStart, each item calls onSuccess,
 * and both completion and error call onFinish, with an error then also reported through onFail.
 * The Observer methods are final, so subclasses implement only the hooks, and the Disposable given
 * to onSubscribe is not kept.
 */
package baselibrary.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/*
rx回调处理
 */
public abstract class DefaultObserver<T> implements Observer<T> {
    @Override
    public final void onSubscribe(Disposable d) {
        onStart();

    }

    @Override
    public final void onNext(T t) {

        // Called once for every emitted item, so onSuccess can run several times before onFinish
        // if the source emits more than once.
        onSuccess(t);

    }

    /*
    请求出错
     */
    @Override
    public final void onError(Throwable e) {
        // onFinish runs before onFail. An APIException reaches onFail with its code and message;
        // any other error as NONET.
        onFinish();
        if (e instanceof APIException) {

            onFail(((APIException)e).getCode(), e.getMessage());

        } else {

            onFail(LoadStatus.NONET, "您的网络已断开，请检查您网络");
        }
    }

    @Override
    public final void onComplete() {
        onFinish();
    }

    public abstract void onStart();

    public abstract void onSuccess(T t);
    public abstract void onFail(@LoadStatus int loadStatus,String errorMsg);
    public abstract void onFinish();


    public enum ExeceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,

        /**
         *登录过期
         *
         */
        SESSIONIDABNORMAL
    }

}
