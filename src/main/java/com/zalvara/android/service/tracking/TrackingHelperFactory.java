/*
 * Creates a TrackingEventSender for Dagger from a preference helper and a tracking API helper.
 * Both providers are resolved again on every get call, so each call builds a new sender.
 */
package com.zalvara.android.service.tracking;

import com.zalvara.android.data.network.soa_api.tracking.IApiHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class TrackingHelperFactory implements Factory<TrackingEventSender> {
    private final Provider<IApiHelper> apiHelperProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    /**
     * The parameter order is preference helper, then API helper, which is the reverse of the field
     * declarations. The create method keeps this same order.
     */
    public TrackingHelperFactory(Provider<IPreferenceHelper> provider, Provider<IApiHelper> provider2) {
        this.preferenceHelperProvider = provider;
        this.apiHelperProvider = provider2;
    }

    public static TrackingHelperFactory create(Provider<IPreferenceHelper> provider, Provider<IApiHelper> provider2) {
        return new TrackingHelperFactory(provider, provider2);
    }

    @Override
    public TrackingEventSender get() {
        // The sender's constructor receives the preference helper first and the API helper second.
        return new TrackingEventSender(preferenceHelperProvider.get(), apiHelperProvider.get());
    }
}
