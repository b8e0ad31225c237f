package com.zalvara.android.ui.base.mvp;

/**
 * Holds the attached view. Between detachView and the next attachView, getView() returns null.
 */
public class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
