/*
 * Callbacks letting a caller show or hide loading, show an empty state and ask for a refresh.
 */
package com.zalvara.android.ui.base;

public interface LoadableView {

    void showLoading2();

    void hideLoading2();

    void showEmptyView();

    void refresh();

}
