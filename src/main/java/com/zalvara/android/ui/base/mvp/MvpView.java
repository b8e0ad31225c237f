package com.zalvara.android.ui.base.mvp;

import androidx.annotation.StringRes;

/**
 * A screen that a presenter drives: it shows or hides its loading state and short messages.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void showMessage(@StringRes int resId);
}
