/*
 * Supplies a DateOfBirthValidator, built by the registration module's provideDateValidator from a
 * DateProvider that is resolved on each get(). The module result is checked for null, and a null
 * throws instead of reaching the injection site.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.date.provider.DateProvider;
import com.zalvara.kmm.registration.dob.validation.DateOfBirthValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationRepositoryFactory implements Factory<DateOfBirthValidator> {
    /**
     * Supplies the DateProvider passed to the module when building the validator.
     */
    private final Provider<DateProvider> helpersProvider;
    private final RegistrationModule module;

    public RegistrationRepositoryFactory(RegistrationModule registrationModule, Provider<DateProvider> provider) {
        this.module = registrationModule;
        this.helpersProvider = provider;
    }

    public static RegistrationRepositoryFactory create(RegistrationModule registrationModule, Provider<DateProvider> provider) {
        return new RegistrationRepositoryFactory(registrationModule, provider);
    }

    public static DateOfBirthValidator provideRegistrationRepository(RegistrationModule registrationModule, DateProvider dateProvider) {
        return Preconditions.checkNotNull(registrationModule.provideDateValidator(dateProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DateOfBirthValidator get() {
        return provideRegistrationRepository(this.module, this.helpersProvider.get());
    }
}
