/*
 * Builds the RegistrationApi by giving the registration module the SoaHeaders provider itself
 * together with a LabelProvider resolved at get() time. It has the same shape as GuestApiFactory
 * but calls provideRegistrationApi instead. The headers provider is passed through unresolved, so
 * this factory never calls it.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.core.display.LabelProvider;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import com.zalvara.kmm.registration.api.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationApiFactory implements Factory<RegistrationApi> {
    /**
     * Supplies the LabelProvider; it is the only provider resolved here, once per get().
     */
    private final Provider<LabelProvider> networkProvider;
    private final RegistrationModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;

    public RegistrationApiFactory(RegistrationModule registrationModule, Provider<SoaHeaders> provider, Provider<LabelProvider> provider2) {
        this.module = registrationModule;
        this.soaHeadersProvider = provider;
        this.networkProvider = provider2;
    }

    public static RegistrationApiFactory create(RegistrationModule registrationModule, Provider<SoaHeaders> provider, Provider<LabelProvider> provider2) {
        return new RegistrationApiFactory(registrationModule, provider, provider2);
    }

    public static RegistrationApi provideRegistrationApi(RegistrationModule registrationModule, Provider<SoaHeaders> provider, LabelProvider labelProvider) {
        return Preconditions.checkNotNull(registrationModule.provideRegistrationApi(provider, labelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegistrationApi get() {
        return provideRegistrationApi(this.module, this.soaHeadersProvider, this.networkProvider.get());
    }
}
