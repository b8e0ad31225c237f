package com.zalvara.android.ui.payment.pp2_modes.cashpickup;

/**
 * Loads the cities where cash is picked up and places the pickup order.
 */
public interface CashPickupPresenter {

    void placeOrder(String cityName, String name, String mobile, String address, String mopId, String paymentMode, boolean profileBooster, boolean zalvaraCare);

    void loadPickupCities();
}
