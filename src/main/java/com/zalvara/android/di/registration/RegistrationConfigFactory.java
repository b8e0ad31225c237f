/*
 * Supplies the EmailValidator made by the registration module's no-argument provideEmailValidator
 * each time get() runs, and throws if the module returns null. The static
 * provideRegistrationConfig does the same work for callers that hold only the module.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.email.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationConfigFactory implements Factory<EmailValidator> {
    private final RegistrationModule module;

    public RegistrationConfigFactory(RegistrationModule registrationModule) {
        this.module = registrationModule;
    }

    public static RegistrationConfigFactory create(RegistrationModule registrationModule) {
        return new RegistrationConfigFactory(registrationModule);
    }

    public static EmailValidator provideRegistrationConfig(RegistrationModule registrationModule) {
        return Preconditions.checkNotNull(registrationModule.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmailValidator get() {
        return provideRegistrationConfig(this.module);
    }
}
