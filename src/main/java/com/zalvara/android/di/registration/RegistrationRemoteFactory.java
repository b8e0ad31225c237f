/*
 * Builds a RegistrationRepository by passing a RegistrationApi, resolved from its provider on each
 * get(), to the registration module's provideRegistrationRepository. A null result becomes a
 * NullPointerException with the message below rather than an injected null.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.remote.RegistrationRepository;
import com.zalvara.kmm.registration.api.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationRemoteFactory implements Factory<RegistrationRepository> {
    private final Provider<RegistrationApi> apiProvider;
    private final RegistrationModule module;

    public RegistrationRemoteFactory(RegistrationModule registrationModule, Provider<RegistrationApi> provider) {
        this.module = registrationModule;
        this.apiProvider = provider;
    }

    public static RegistrationRemoteFactory create(RegistrationModule registrationModule, Provider<RegistrationApi> provider) {
        return new RegistrationRemoteFactory(registrationModule, provider);
    }

    /**
     * Static form of the same call, for code that already holds a RegistrationApi and needs no
     * Provider or factory instance.
     */
    public static RegistrationRepository provideRegistrationRemote(RegistrationModule registrationModule, RegistrationApi registrationApi) {
        return Preconditions.checkNotNull(registrationModule.provideRegistrationRepository(registrationApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegistrationRepository get() {
        return provideRegistrationRemote(this.module, this.apiProvider.get());
    }
}
