/*
 * Supplies the RegisterProfileState produced by the registration module's
 * provideRegInputDataHolder, a method with no inputs, on every get() call. Whether each call
 * yields the same holder is decided by the module; this factory adds only a null check that throws
 * rather than injecting null.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterProfileUseCaseFactory implements Factory<RegisterProfileState> {
    private final RegistrationModule module;

    public RegisterProfileUseCaseFactory(RegistrationModule registrationModule) {
        this.module = registrationModule;
    }

    public static RegisterProfileUseCaseFactory create(RegistrationModule registrationModule) {
        return new RegisterProfileUseCaseFactory(registrationModule);
    }

    public static RegisterProfileState provideRegisterProfileUseCase(RegistrationModule registrationModule) {
        return Preconditions.checkNotNull(registrationModule.provideRegInputDataHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterProfileState get() {
        return provideRegisterProfileUseCase(this.module);
    }
}
