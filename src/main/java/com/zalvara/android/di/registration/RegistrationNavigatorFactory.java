/*
 * Supplies a RegistrationIntentFactory that the registration module builds from a
 * CreateRegSessionUseCase. This factory resolves the use case from its provider on every get().
 * Since the use case is a required input, no intent factory can be made until that provider can
 * deliver one.
 */
package com.zalvara.android.di.registration;

import com.zalvara.android.registration.selection.RegistrationIntentFactory;
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationNavigatorFactory implements Factory<RegistrationIntentFactory> {
    private final RegistrationModule module;
    private final Provider<CreateRegSessionUseCase> createRegSessionUseCaseProvider;

    public RegistrationNavigatorFactory(RegistrationModule registrationModule, Provider<CreateRegSessionUseCase> provider) {
        this.module = registrationModule;
        this.createRegSessionUseCaseProvider = provider;
    }

    public static RegistrationNavigatorFactory create(RegistrationModule registrationModule, Provider<CreateRegSessionUseCase> provider) {
        return new RegistrationNavigatorFactory(registrationModule, provider);
    }

    @Override
    public RegistrationIntentFactory get() {
        // The use case is fetched here at call time rather than in the constructor, so its
        // provider is not touched until a RegistrationIntentFactory is actually requested.
        return provideNavigator(this.module, this.createRegSessionUseCaseProvider.get());
    }

    public static RegistrationIntentFactory provideNavigator(RegistrationModule registrationModule, CreateRegSessionUseCase createRegSessionUseCase2) {
        // The caller must pass the CreateRegSessionUseCase instance. A null return from the
        // module throws.
        return Preconditions.checkNotNull(registrationModule.provideRegSessionHolder(createRegSessionUseCase2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
