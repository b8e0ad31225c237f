/*
 * Builds a GuestRepository by resolving a GuestApi from its provider on each get() and passing it
 * to the registration module, throwing if the module returns null. The static
 * provideGuestRepository lets a caller skip the Provider and pass an already built GuestApi
 * directly.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.guest.repository.GuestRepository;
import com.zalvara.kmm.guest.auth.network.GuestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestRepositoryFactory implements Factory<GuestRepository> {
    private final Provider<GuestApi> guestApiProvider;
    private final RegistrationModule module;

    public GuestRepositoryFactory(RegistrationModule registrationModule, Provider<GuestApi> provider) {
        this.module = registrationModule;
        this.guestApiProvider = provider;
    }

    public static GuestRepositoryFactory create(RegistrationModule registrationModule, Provider<GuestApi> provider) {
        return new GuestRepositoryFactory(registrationModule, provider);
    }

    public static GuestRepository provideGuestRepository(RegistrationModule registrationModule, GuestApi guestApi) {
        return Preconditions.checkNotNull(registrationModule.provideGuestRepository(guestApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GuestRepository get() {
        return provideGuestRepository(this.module, this.guestApiProvider.get());
    }
}
