/*
 * Builds PaStatusRepository instances for Dagger. The factory keeps a PaGate provider and a
 * preference-helper provider. On each get call it asks both providers for a value and passes the
 * pair to the repository constructor. The static create method wraps the constructor, so callers
 * can obtain a factory without using new.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.factory;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaStatusRepository_Factory implements Factory<PaStatusRepository> {
    private final Provider<PaGate> paGateProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public PaStatusRepository_Factory(Provider<PaGate> paGateProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.paGateProvider = paGateProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static PaStatusRepository_Factory create(Provider<PaGate> paGateProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new PaStatusRepository_Factory(paGateProvider, preferenceHelperProvider);
    }

    @Override
    public PaStatusRepository get() {
        // Each call returns a new repository. The gate and helper are whatever the providers
        // return at that moment, passed in constructor order.
        return new PaStatusRepository(this.paGateProvider.get(), this.preferenceHelperProvider.get());
    }
}
