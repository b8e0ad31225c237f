/*
 * Click handlers the match screen forwards to; an implementation decides which view navigation
 * follows.
 */
package com.zalvara.android.ui.monetization_of_accept.free;

import com.zalvara.android.ui.base.mvp.MvpPresenter;

public interface ItsAMatchPresenter extends MvpPresenter<ItsAMatchView> {

    void onProfileClicked(String id);

    void onPlansClicked();

}
