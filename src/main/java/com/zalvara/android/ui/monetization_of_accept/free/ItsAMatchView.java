/*
 * Navigation actions the presenter can ask the match screen to perform.
 */
package com.zalvara.android.ui.monetization_of_accept.free;

import com.zalvara.android.ui.base.mvp.MvpView;

public interface ItsAMatchView extends MvpView {

    void openProfile(String id);

    void openPaymentPlans();

}
