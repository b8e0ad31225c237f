/*
 * Prepares a PayPal order for the web view. placeOrder builds a query-style postData string from
 * the stored cart id and access token plus its arguments, puts it into a Bundle with the target
 * URL, and passes the Bundle to the navigator. trackEvent forwards event names to
 * FirebaseTracking.
 */
package com.zalvara.android.ui.payment.pp2_modes.l0;

import android.os.Bundle;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;

public class PayPalPresenterImpl implements PayPalPresenter {
    private final PayPalNavigator navigator;
    private final PreferenceUtil preferenceUtil;

    public PayPalPresenterImpl(PreferenceUtil preferenceUtil, PayPalNavigator navigator) {
        this.preferenceUtil = preferenceUtil;
        this.navigator =navigator;
    }

    @Override
    public void trackEvent(String event) {
        FirebaseTracking.INSTANCE.trackEvent(event);
    }


    @Override
    public void placeOrder(String mopId, String mode, boolean profileBooster, boolean zalvaraCare) {
        Bundle bundle = new Bundle();

        // Values are joined as-is; booleans appear as their text, for example
        // profile_booster=true&zalvara_care=false.
        String data = "?Content-Type=application/x-www-form-urlencoded&cart_id=" +
                preferenceUtil.getPreference("cartId") + "&mopid=" +
                mopId + "&mode=" + mode +"&access_token=" +
                preferenceUtil.getPreference("abc") +
                "&os=" + AppConstants.OS + "&platform=android&error_url=http://native_app_fake_url/cancel&appver=9.1.2&profile_booster=" +
                profileBooster + "&zalvara_care=" + zalvaraCare;
        // The receiving screen gets these url and postData entries, plus the selectedMode entry
        // the navigator adds.
        bundle.putString("url", "https://pay.matrimony.example/placeorder");
        bundle.putString("postData", data);
        navigator.openWebView(bundle);
    }
}
