/*
 * Supplies a Tracker2 taken from the registration module's no-argument
 * provideRegPage1TrackingAdapter each time get() runs, with a null check that throws rather than
 * injecting null. RegistrationViewModelFactory in this package takes a Tracker2 provider as one of
 * its inputs.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.tracking.Tracker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStoreFactory implements Factory<Tracker2> {
    private final RegistrationModule module;

    public RegistrationStoreFactory(RegistrationModule registrationModule) {
        this.module = registrationModule;
    }

    public static RegistrationStoreFactory create(RegistrationModule registrationModule) {
        return new RegistrationStoreFactory(registrationModule);
    }

    public static Tracker2 provideRegistrationStore(RegistrationModule registrationModule) {
        return Preconditions.checkNotNull(registrationModule.provideRegPage1TrackingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Tracker2 get() {
        return provideRegistrationStore(this.module);
    }
}
