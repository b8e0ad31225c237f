/*
 * Builds SoaHeaders through the registration module from DeviceConstants, resolved on each get(),
 * and a provider of a string-to-string map. The map provider reaches the module unresolved, so
 * this factory never reads the header map itself. When and how often that map is read is up to the
 * module. A null result throws.
 */
package com.zalvara.android.di.registration;

import com.zalvara.kmm.core.base.config.device.DeviceConstants;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoaHeadersFactory implements Factory<SoaHeaders> {
    private final Provider<DeviceConstants> coreConfigProvider;
    private final Provider<Map<String, String>> headersMapProvider;
    private final RegistrationModule module;

    public SoaHeadersFactory(RegistrationModule registrationModule, Provider<DeviceConstants> provider, Provider<Map<String, String>> provider2) {
        this.module = registrationModule;
        this.coreConfigProvider = provider;
        this.headersMapProvider = provider2;
    }

    public static SoaHeadersFactory create(RegistrationModule registrationModule, Provider<DeviceConstants> provider, Provider<Map<String, String>> provider2) {
        return new SoaHeadersFactory(registrationModule, provider, provider2);
    }

    /**
     * Even in this static form the map stays a Provider while the device constants are a plain
     * value, matching the module method's parameters.
     */
    public static SoaHeaders provideSoaHeaders(RegistrationModule registrationModule, DeviceConstants deviceConstants, Provider<Map<String, String>> provider) {
        return Preconditions.checkNotNull(registrationModule.provideSoaHeaders(deviceConstants, provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SoaHeaders get() {
        return provideSoaHeaders(this.module, this.coreConfigProvider.get(), this.headersMapProvider);
    }
}
