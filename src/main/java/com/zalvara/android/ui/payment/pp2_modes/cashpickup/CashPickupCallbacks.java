package com.zalvara.android.ui.payment.pp2_modes.cashpickup;

import android.os.Bundle;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities.PickupCity;

import java.util.List;

/**
 * What the cash pickup presenter hands back to its screen: the cities to choose from and the
 * gateway page that takes the pickup order.
 */
public interface CashPickupCallbacks {

    void showCities(List<PickupCity> cities);

    void openPaymentPage(Bundle bundle);
}
