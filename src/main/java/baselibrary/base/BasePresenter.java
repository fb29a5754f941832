/*
 * Base for presenters: keeps the view given to setVM, plus a Context.
 */
package baselibrary.base;

import android.content.Context;

public abstract class BasePresenter<T> {

    protected T mView;
    public Context mContext;

    public void setVM(T v) {
        this.mView = v;
    }

}
