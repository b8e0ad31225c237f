/*
 * Builds the GuestApi through the registration module. It passes the module the SoaHeaders
 * provider itself and a LabelProvider resolved on each get(). The headers go over as a Provider
 * rather than a value, so resolving them is left to the module and never done here. A null result
 * throws.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.core.display.LabelProvider;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import com.zalvara.kmm.guest.auth.network.GuestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestApiFactory implements Factory<GuestApi> {
    /**
     * Supplies the LabelProvider, which is the only dependency this factory resolves itself, once
     * per get() call.
     */
    private final Provider<LabelProvider> networkProvider;
    private final RegistrationModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;

    public GuestApiFactory(RegistrationModule registrationModule, Provider<SoaHeaders> provider, Provider<LabelProvider> provider2) {
        this.module = registrationModule;
        this.soaHeadersProvider = provider;
        this.networkProvider = provider2;
    }

    public static GuestApiFactory create(RegistrationModule registrationModule, Provider<SoaHeaders> provider, Provider<LabelProvider> provider2) {
        return new GuestApiFactory(registrationModule, provider, provider2);
    }

    public static GuestApi provideGuestApi(RegistrationModule registrationModule, Provider<SoaHeaders> provider, LabelProvider labelProvider) {
        return Preconditions.checkNotNull(registrationModule.provideGuestApi(provider, labelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GuestApi get() {
        return provideGuestApi(this.module, this.soaHeadersProvider, this.networkProvider.get());
    }
}
