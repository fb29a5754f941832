package baselibrary.net;

import baselibrary.base.BaseBean;

/*
回调
 */
public abstract class CallBack<T> {

    //请求成功
    public abstract void onSuccess(T t);

    //token失效，
    public abstract void onTokenFail(BaseBean baseBean);
}
