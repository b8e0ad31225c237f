/*
 * Supplies a DateProvider to Dagger by calling the registration module's no-argument
 * provideDateProvider on each get(), and throws instead of returning null.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.helpers.date.provider.DateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpersFactory implements Factory<DateProvider> {
    private final RegistrationModule module;

    public HelpersFactory(RegistrationModule registrationModule) {
        this.module = registrationModule;
    }

    public static HelpersFactory create(RegistrationModule registrationModule) {
        return new HelpersFactory(registrationModule);
    }

    /**
     * The static entry point does the same lookup without a factory instance, needing only the
     * module.
     */
    public static DateProvider provideHelpers(RegistrationModule registrationModule) {
        return Preconditions.checkNotNull(registrationModule.provideDateProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DateProvider get() {
        return provideHelpers(this.module);
    }
}
