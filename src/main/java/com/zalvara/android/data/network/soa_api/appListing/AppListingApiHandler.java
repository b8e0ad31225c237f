/*
 * Builds the request from the member login read from preferences, the headers from
 * BaseAPI.getHeader and the caller's body. It then enqueues the request at once and hands back the
 * call so the caller can cancel it.
 */
package com.zalvara.android.data.network.soa_api.appListing;

import com.zalvara.android.data.network.NetworkResponseStrongRef;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.soa_api.base.BaseNetworkHandler;
import com.zalvara.android.data.network.models.applisting.AppListingRequestModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.preference.PreferenceUtil;

import retrofit2.Call;

/**
 * Sends the tracked list of apps of the logged-in member; the answer goes to the listener.
 */
public class AppListingApiHandler extends BaseNetworkHandler {
    public AppListingApiHandler(PreferenceUtil preference, ZalvaraNetworkManager.RetrofitResponseListener listener) {
        super(preference, listener);
    }

    /**
     * The login is read on each call rather than held by the handler, so a new login applies to
     * the next send. The returned call is already enqueued, and Retrofit throws
     * IllegalStateException if it is run again.
     */
    public Call<Void> sendAppListingDetails(AppListingRequestModel body) {
        Call<Void> call = new AppListingAPI().getAppListingAPI(preferenceUtil.getPreference("logger_memberlogin"),
                BaseAPI.getHeader(preferenceUtil), body);
        call.enqueue(new NetworkResponseStrongRef<>(listener));
        return call;
    }
}
