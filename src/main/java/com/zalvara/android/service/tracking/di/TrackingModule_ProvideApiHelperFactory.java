/*
 * Supplies the IApiHelper binding by taking a RetrofitApiHelperImpl from its provider and
 * returning that same object as the interface type. The module's provideApiHelper is called with
 * the implementation, but its return value is discarded. The binding is therefore always the
 * injected implementation itself.
 */
package com.zalvara.android.service.tracking.di;

import com.zalvara.android.data.network.soa_api.tracking.IApiHelper;
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class TrackingModule_ProvideApiHelperFactory implements Factory<IApiHelper> {
    private final Provider<RetrofitApiHelperImpl> implProvider;
    private final TrackingModule module;

    public TrackingModule_ProvideApiHelperFactory(TrackingModule trackingModule, Provider<RetrofitApiHelperImpl> provider) {
        this.module = trackingModule;
        this.implProvider = provider;
    }

    public static TrackingModule_ProvideApiHelperFactory create(TrackingModule trackingModule, Provider<RetrofitApiHelperImpl> provider) {
        return new TrackingModule_ProvideApiHelperFactory(trackingModule, provider);
    }

    public static IApiHelper proxyProvideApiHelper(TrackingModule trackingModule, RetrofitApiHelperImpl retrofitApiHelperImpl) {
        // Only the argument becomes the binding, and anything the module method returns is
        // ignored.
        trackingModule.provideApiHelper(retrofitApiHelperImpl);
        // A null implementation fails here with the quoted message rather than being returned.
        Preconditions.checkNotNull(retrofitApiHelperImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (IApiHelper) retrofitApiHelperImpl;
    }

    @Override
    public IApiHelper get() {
        // The impl provider is resolved again on each call. Whether repeated calls share one
        // instance depends on that provider.
        return proxyProvideApiHelper(module, implProvider.get());
    }
}
