/*
 * Forwards each click straight back to the attached view: profile clicks go to openProfile with
 * the same id and plan clicks go to openPaymentPlans. It relies on attachView having been called
 * first.
 */
package com.zalvara.android.ui.monetization_of_accept.free;

import com.zalvara.android.ui.base.mvp.BaseMvpPresenter;

public class ItsAMatchPresenterImpl extends BaseMvpPresenter<ItsAMatchView> implements ItsAMatchPresenter {

    @Override
    public void onProfileClicked(String id) {
        getView().openProfile(id);
    }

    @Override
    public void onPlansClicked() {
        getView().openPaymentPlans();
    }
}
