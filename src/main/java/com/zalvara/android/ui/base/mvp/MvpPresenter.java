package com.zalvara.android.ui.base.mvp;

/**
 * A presenter bound to one view at a time: attachView binds it, detachView lets it go.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();

    V getView();
}
