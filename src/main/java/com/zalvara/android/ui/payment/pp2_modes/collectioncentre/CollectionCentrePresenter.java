/*
 * Loads collection centres for a country and builds the order request for a chosen centre, passing
 * both results to a CollectionCentreView. The India query filters by type SCC and country India
 * only. Every other country uses a fixed filter of active UAEX centres in the United Arab Emirates
 * sorted by city. placeOrder builds the same query-style post string as the cash pickup flow, with
 * centre fields in place of customer fields.
 */
package com.zalvara.android.ui.payment.pp2_modes.collectioncentre;

import android.net.Uri;
import android.os.Bundle;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCenterResponseData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.HashMap;

public class CollectionCentrePresenter {


    private final PreferenceUtil preferences;
    private final CollectionCentreView listener;

    /**
     * The profileBooster and zalvaraCare arguments are not stored; placeOrder takes them again.
     */
    public CollectionCentrePresenter(PreferenceUtil preferences, CollectionCentreView listener, boolean profileBooster, boolean zalvaraCare) {
        this.preferences = preferences;
        this.listener = listener;
    }


    /**
     * The match ignores case and a null country throws NullPointerException; for example "india"
     * takes the first branch while "Kenya" gets the United Arab Emirates filter.
     */
    public void loadCollectionCentres(String country) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldset", "collection_centres");
        if (country.equalsIgnoreCase("India")) {
            map.put("fq", "{\"collection_centres\":{\"type\":\"SCC\",\"country\":\"India\"}}");
        } else {
            map.put("fq", "{\"collection_centres\":{\"status\":\"Y\", \"type\":\"UAEX\",\"country\":\"United Arab Emirates\"}}");
            map.put("sort", "{\"collection_centres\":[\"city\"]}");
        }
        new ZalvaraNetworkManager(preferences, new ZalvaraNetworkManager.RetrofitResponseListener<ZalvaraCenterResponseData>() {
            @Override
            public void onSuccessResponse(ZalvaraCenterResponseData zalvaraCenterResponseData) {
                // The centre list goes to the view unchanged, in the order the service returns it.
                listener.showCollectionCentres(zalvaraCenterResponseData.getData().getCollectionCentres());
            }

            @Override
            public void onApiFailed(Throwable throwable) {

            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {

            }
        }).getZalvaraCenterDetails(map);
    }

    /**
     * The city and address are URL-encoded before they are joined into the string.
     */
    public void placeOrder(String city, String centreAddress, String mopId, String paymentMode, boolean profileBooster, boolean zalvaraCare) {
        // Cart id and access token are read from preferences at call time, so the cart id must
        // already be stored; the booleans render as "true" or "false".
        String postData = "?Content-Type=application/x-www-form-urlencoded"
                + "&cart_id=" + preferences.getPreference("cartId")
                + "&mopid=" + mopId
                + "&mode=" + paymentMode
                + "&access_token=" + preferences.getPreference("abc")
                + "&os=" + AppConstants.OS
                + "&platform=android"
                + "&error_url=http://native_app_fake_url/cancel&appver=9.1.2"
                + "&zalvaraCenterCity=" + Uri.encode(city)
                + "&centreadd=" + Uri.encode(centreAddress)
                + "&profile_booster=" + profileBooster
                + "&zalvara_care=" + zalvaraCare;

        // The view receives the target under "url" and the encoded fields under "postData", the
        // same keys the cash pickup flow uses.
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://pay.checkout.example/placeorder");
        bundle.putString("postData", postData);

        listener.openPaymentPage(bundle);
    }

}
