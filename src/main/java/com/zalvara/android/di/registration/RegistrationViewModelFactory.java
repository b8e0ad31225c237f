/*
 * Builds an EventSender through the registration module's provideRegPage1Tracker from four inputs:
 * DeviceConstants, an AppLogger, the RegisterProfileState and a Tracker2. All four are resolved
 * from their providers on every get() and passed in that order. The module's result is then
 * null-checked, so a null throws rather than being injected.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.core.base.config.device.DeviceConstants;
import com.zalvara.kmm.helpers.logging.AppLogger;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState;
import com.zalvara.kmm.registration.tracking.EventSender;
import com.zalvara.kmm.registration.tracking.Tracker2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationViewModelFactory implements Factory<EventSender> {
    private final Provider<DeviceConstants> coreConfigProvider;
    private final Provider<AppLogger> helpersProvider;
    private final RegistrationModule module;
    private final Provider<Tracker2> storeProvider;
    private final Provider<RegisterProfileState> useCaseProvider;

    /**
     * Constructor order is device constants, logger, profile state, tracker, which differs from
     * the alphabetical field declarations; create() and get() keep this same order, so a new
     * dependency must be added consistently in all three places.
     */
    public RegistrationViewModelFactory(RegistrationModule registrationModule, Provider<DeviceConstants> provider, Provider<AppLogger> provider2, Provider<RegisterProfileState> provider3, Provider<Tracker2> provider4) {
        this.module = registrationModule;
        this.coreConfigProvider = provider;
        this.helpersProvider = provider2;
        this.useCaseProvider = provider3;
        this.storeProvider = provider4;
    }

    public static RegistrationViewModelFactory create(RegistrationModule registrationModule, Provider<DeviceConstants> provider, Provider<AppLogger> provider2, Provider<RegisterProfileState> provider3, Provider<Tracker2> provider4) {
        return new RegistrationViewModelFactory(registrationModule, provider, provider2, provider3, provider4);
    }

    public static EventSender provideRegistrationViewModel(RegistrationModule registrationModule, DeviceConstants deviceConstants, AppLogger appLogger, RegisterProfileState registerProfileState, Tracker2 tracker2) {
        return Preconditions.checkNotNull(registrationModule.provideRegPage1Tracker(deviceConstants, appLogger, registerProfileState, tracker2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventSender get() {
        // Providers are called left to right on every request, so the tracker is resolved last; if
        // an earlier provider throws, the later ones are not called.
        return provideRegistrationViewModel(this.module, this.coreConfigProvider.get(), this.helpersProvider.get(), this.useCaseProvider.get(), this.storeProvider.get());
    }
}
