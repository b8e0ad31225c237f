/*
 * Hands out the CreateRegSessionUseCase produced by the registration module's no-argument method
 * each time get() runs. Whether that is the same object on each call depends on the module, not on
 * this factory. The static provide method follows the same path without a factory instance, and it
 * rejects a null with a NullPointerException.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CreateRegSessionUseCase. It takes no dependencies and is supplied directly
 * by the registration module.
 */
public final class CreateRegSessionUseCaseFactory implements Factory<CreateRegSessionUseCase> {
    private final RegistrationModule module;

    public CreateRegSessionUseCaseFactory(RegistrationModule registrationModule) {
        this.module = registrationModule;
    }

    public static CreateRegSessionUseCaseFactory create(RegistrationModule registrationModule) {
        return new CreateRegSessionUseCaseFactory(registrationModule);
    }

    public static CreateRegSessionUseCase provideCreateRegSessionUseCase(RegistrationModule registrationModule) {
        return Preconditions.checkNotNull(registrationModule.provideCreateRegSessionUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CreateRegSessionUseCase get() {
        return provideCreateRegSessionUseCase(this.module);
    }
}
