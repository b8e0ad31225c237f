/*
 * Dagger factory that creates a new MostPreferredTracking on every get(). It takes one value from
 * each of its three providers and passes them in constructor order.
 */
package com.zalvara.android.tracking;

import javax.inject.Provider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.counts.ProfileListCountRepo;

import dagger.internal.Factory;

public final class MostPreferredTracking_Factory implements Factory<MostPreferredTracking> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    private final Provider<ProfileListCountRepo> countsRepoProvider;

    private final Provider<MostPreferredDispatcher> journeyProvider;

    public MostPreferredTracking_Factory(Provider<IPreferenceHelper> preferenceHelperProvider,
                                         Provider<ProfileListCountRepo> countsRepoProvider,
                                         Provider<MostPreferredDispatcher> journeyProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.countsRepoProvider = countsRepoProvider;
        this.journeyProvider = journeyProvider;
    }

    /**
     * Static entry point that takes the providers in the same order as the constructor.
     */
    public static MostPreferredTracking_Factory create(
            Provider<IPreferenceHelper> preferenceHelperProvider,
            Provider<ProfileListCountRepo> countsRepoProvider, Provider<MostPreferredDispatcher> journeyProvider) {
        return new MostPreferredTracking_Factory(preferenceHelperProvider, countsRepoProvider, journeyProvider);
    }

    @Override
    public MostPreferredTracking get() {
        // Arguments must match the MostPreferredTracking constructor order: preference helper,
        // counts repo, then the MostPreferredDispatcher from journeyProvider. Whether these
        // instances are shared depends on how each provider is bound.
        return new MostPreferredTracking(preferenceHelperProvider.get(), countsRepoProvider.get(), journeyProvider.get());
    }
}
