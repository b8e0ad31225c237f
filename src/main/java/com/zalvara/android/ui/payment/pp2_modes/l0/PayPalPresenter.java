/*
 * Actions the PayPal view delegates: analytics tracking and order placement.
 */
package com.zalvara.android.ui.payment.pp2_modes.l0;

public interface PayPalPresenter {

    void trackEvent(String event);

    void placeOrder(String mopId, String mode, boolean profileBooster, boolean zalvaraCare);

}
