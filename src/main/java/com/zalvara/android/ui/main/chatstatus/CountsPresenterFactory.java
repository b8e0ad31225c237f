/*
 * Supplies TabCountViewModel instances for Dagger by pairing a ProfileListCountRepo with a
 * ProfileTypeLabelMapper. Both dependencies are resolved on every get(), so each call returns a
 * fresh view model built from the providers' current results.
 */
package com.zalvara.android.ui.main.chatstatus;

import javax.inject.Provider;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import dagger.internal.Factory;

public final class CountsPresenterFactory implements Factory<TabCountViewModel> {
    private final Provider<ProfileListCountRepo> profileListCountRepoProvider;
    /**
     * Held as a Provider rather than an instance, so the mapper is fetched per get() call instead
     * of once at construction.
     */
    private final Provider<ProfileTypeLabelMapper> profileTypeLabelMapperProvider;

    public CountsPresenterFactory(Provider<ProfileListCountRepo> profileListCountRepoProvider, Provider<ProfileTypeLabelMapper> profileTypeLabelMapperProvider) {
        this.profileListCountRepoProvider = profileListCountRepoProvider;
        this.profileTypeLabelMapperProvider = profileTypeLabelMapperProvider;
    }

    public static CountsPresenterFactory create(Provider<ProfileListCountRepo> profileListCountRepoProvider, Provider<ProfileTypeLabelMapper> profileTypeLabelMapperProvider) {
        return new CountsPresenterFactory(profileListCountRepoProvider, profileTypeLabelMapperProvider);
    }

    @Override
    public TabCountViewModel get() {
        // Repo first, mapper second, matching the view model constructor's parameter order.
        return new TabCountViewModel(profileListCountRepoProvider.get(), profileTypeLabelMapperProvider.get());
    }
}
