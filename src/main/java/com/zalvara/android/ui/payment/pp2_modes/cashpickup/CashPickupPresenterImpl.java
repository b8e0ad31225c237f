package com.zalvara.android.ui.payment.pp2_modes.cashpickup;

import android.net.Uri;
import android.os.Bundle;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities.PickupCitiesData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.HashMap;

/**
 * Builds the cash-pickup order request and asks the pickup city list from the network. placeOrder
 * packs cart, mode and customer fields into a query-style postData string and hands it, with the
 * target url, to the listener's openPaymentPage. loadPickupCities requests cities with status Y
 * sorted by display name and passes them to showCities.
 */
public class CashPickupPresenterImpl implements CashPickupPresenter {

    private final PreferenceUtil preferences;
    private final CashPickupCallbacks listener;

    public CashPickupPresenterImpl(PreferenceUtil preferences, CashPickupCallbacks listener) {
        this.preferences = preferences;
        this.listener = listener;
    }

    @Override
    public void placeOrder(String cityName, String name, String mobile, String address, String mopId, String paymentMode, boolean profileBooster, boolean zalvaraCare) {
        // The city, name, phone and address are percent-encoded, so '&' or '=' in them stays
        // inside their own fields.
        String postData = "?Content-Type=application/x-www-form-urlencoded"
                + "&cart_id=" + preferences.getPreference("cartId")
                + "&mopid=" + mopId
                + "&mode=" + paymentMode
                + "&access_token=" + preferences.getPreference("abc")
                + "&os=" + AppConstants.OS
                + "&platform=android"
                + "&error_url=http://native_app_fake_url/cancel&appver=9.1.2"
                + "&cust_city=" + Uri.encode(cityName)
                + "&cust_name=" + Uri.encode(name)
                + "&cust_phone=" + Uri.encode(mobile)
                + "&cust_address1=" + Uri.encode(address)
                + "&profile_booster=" + profileBooster
                + "&zalvara_care=" + zalvaraCare;

        // CashPickupModeView.openPaymentPage copies these "url" and "postData" entries into the
        // intent extras for ZalvaraWebViewActivity.
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://pay.checkout.example/placeorder");
        bundle.putString("postData", postData);

        listener.openPaymentPage(bundle);
    }


    @Override
    public void loadPickupCities() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldset", "pickup_cities");
        // The filter keeps cities with status "Y" and the sort orders them by display_name;
        // showCities then regroups them by frequent use anyway.
        map.put("fq", "{\"pickup_cities\":{\"status\":\"Y\"}}");
        map.put("sort", "{\"pickup_cities\":[\"display_name\"]}");

        new ZalvaraNetworkManager(preferences, new ZalvaraNetworkManager.RetrofitResponseListener<PickupCitiesData>() {
            @Override
            public void onSuccessResponse(PickupCitiesData mPickupCitiesData) {
                listener.showCities(mPickupCitiesData.getData().getPickupCities());
            }

            @Override
            public void onApiFailed(Throwable throwable) {

            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {

            }
        }).getShPickupCitiesDetails(map);
    }
}
