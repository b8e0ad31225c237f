/*
 * Builds a CountryApi by passing an Android Context to the registration module's
 * provideDeviceCountryDetector. The Context is resolved from its provider on each get(). Which
 * Context is supplied is decided by whatever binds that provider, not here. A null result throws
 * instead of being injected.
 */
package com.zalvara.android.di.registration;

import android.content.Context;

import com.zalvara.kmm.registration.country.CountryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationContextHelperFactory implements Factory<CountryApi> {
    private final Provider<Context> contextProvider;
    private final RegistrationModule module;

    public RegistrationContextHelperFactory(RegistrationModule registrationModule, Provider<Context> provider) {
        this.module = registrationModule;
        this.contextProvider = provider;
    }

    public static RegistrationContextHelperFactory create(RegistrationModule registrationModule, Provider<Context> provider) {
        return new RegistrationContextHelperFactory(registrationModule, provider);
    }

    public static CountryApi provideRegistrationContextHelper(RegistrationModule registrationModule, Context context) {
        return Preconditions.checkNotNull(registrationModule.provideDeviceCountryDetector(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryApi get() {
        return provideRegistrationContextHelper(this.module, this.contextProvider.get());
    }
}
