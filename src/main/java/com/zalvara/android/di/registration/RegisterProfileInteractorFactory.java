/*
 * Builds the RegisterProfileGateway from four dependencies: a RegistrationRepository, a
 * CountryApi, a GuestRepository and DeviceConstants. It passes them to the registration module's
 * provideRegisterProfileUseCase. Each get() resolves all four providers anew, so reuse of those
 * objects depends on how the providers themselves were built. The module's result is null-checked
 * before it is returned.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.core.base.config.device.DeviceConstants;
import com.zalvara.kmm.guest.repository.GuestRepository;
import com.zalvara.kmm.registration.remote.RegistrationRepository;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileGateway;
import com.zalvara.kmm.registration.country.CountryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterProfileInteractorFactory implements Factory<RegisterProfileGateway> {
    private final Provider<CountryApi> contextHelperProvider;
    private final Provider<DeviceConstants> coreConfigProvider;
    private final Provider<GuestRepository> guestRepoProvider;
    private final Provider<RegistrationRepository> registrationRepoProvider;
    private final RegistrationModule module;

    /**
     * Providers arrive as repository, country API, guest repository, device constants; fields are
     * assigned by that order rather than their declaration order, and get() hands them to the
     * module in this same sequence.
     */
    public RegisterProfileInteractorFactory(RegistrationModule registrationModule, Provider<RegistrationRepository> provider, Provider<CountryApi> provider2, Provider<GuestRepository> provider3, Provider<DeviceConstants> provider4) {
        this.module = registrationModule;
        this.registrationRepoProvider = provider;
        this.contextHelperProvider = provider2;
        this.guestRepoProvider = provider3;
        this.coreConfigProvider = provider4;
    }

    public static RegisterProfileInteractorFactory create(RegistrationModule registrationModule, Provider<RegistrationRepository> provider, Provider<CountryApi> provider2, Provider<GuestRepository> provider3, Provider<DeviceConstants> provider4) {
        return new RegisterProfileInteractorFactory(registrationModule, provider, provider2, provider3, provider4);
    }

    public static RegisterProfileGateway provideRegisterProfileInteractor(RegistrationModule registrationModule, RegistrationRepository registrationRepository, CountryApi countryApi, GuestRepository guestRepository, DeviceConstants deviceConstants) {
        return Preconditions.checkNotNull(registrationModule.provideRegisterProfileUseCase(registrationRepository, countryApi, guestRepository, deviceConstants), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterProfileGateway get() {
        // Arguments are evaluated left to right, so the registration repository is resolved first
        // and the device constants last; if any provider throws, the later ones are not called and
        // the module is never reached.
        return provideRegisterProfileInteractor(this.module, this.registrationRepoProvider.get(), this.contextHelperProvider.get(), this.guestRepoProvider.get(), this.coreConfigProvider.get());
    }
}
