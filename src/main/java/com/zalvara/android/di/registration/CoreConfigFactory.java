/*
 * Supplies DeviceConstants to Dagger by asking the registration module for them on every get();
 * the module method takes no inputs, and a null result throws with the message below instead of
 * being injected.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.core.base.config.device.DeviceConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreConfigFactory implements Factory<DeviceConstants> {
    private final RegistrationModule module;

    public CoreConfigFactory(RegistrationModule registrationModule) {
        this.module = registrationModule;
    }

    public static CoreConfigFactory create(RegistrationModule registrationModule) {
        return new CoreConfigFactory(registrationModule);
    }

    public static DeviceConstants provideCoreConfig(RegistrationModule registrationModule) {
        return Preconditions.checkNotNull(registrationModule.provideDeviceConstants(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceConstants get() {
        return provideCoreConfig(this.module);
    }
}
