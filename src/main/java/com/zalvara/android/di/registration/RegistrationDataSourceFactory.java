/*
 * Supplies a ReligionStore built by the registration module's provideReligionDao from a
 * DatabaseContract, which is resolved afresh from its provider each time get() runs. The module
 * call is wrapped in a null check, so a module that returns null makes get() throw a
 * NullPointerException carrying the message below.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.registration.DatabaseContract;
import com.zalvara.kmm.registration.cache.ReligionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationDataSourceFactory implements Factory<ReligionStore> {
    private final RegistrationModule module;
    /**
     * Supplies the DatabaseContract handed to the module.
     */
    private final Provider<DatabaseContract> registrationProvider;

    public RegistrationDataSourceFactory(RegistrationModule registrationModule, Provider<DatabaseContract> provider) {
        this.module = registrationModule;
        this.registrationProvider = provider;
    }

    public static RegistrationDataSourceFactory create(RegistrationModule registrationModule, Provider<DatabaseContract> provider) {
        return new RegistrationDataSourceFactory(registrationModule, provider);
    }

    public static ReligionStore provideRegistrationData(RegistrationModule registrationModule, DatabaseContract databaseContract) {
        return Preconditions.checkNotNull(registrationModule.provideReligionDao(databaseContract), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReligionStore get() {
        return provideRegistrationData(this.module, this.registrationProvider.get());
    }
}
