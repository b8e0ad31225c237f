/*
 * Dagger factory that builds an AppAttributesTrackViewModel from an AppAttributesTrackRepo
 * provider.
 */
package com.zalvara.android.ui.app_update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAttributesTrackViewModel_Factory implements Factory<AppAttributesTrackViewModel> {
    private final Provider<AppAttributesTrackRepo> repoProvider;

    public AppAttributesTrackViewModel_Factory(Provider<AppAttributesTrackRepo> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static AppAttributesTrackViewModel_Factory create(Provider<AppAttributesTrackRepo> repoProvider) {
        return new AppAttributesTrackViewModel_Factory(repoProvider);
    }

    public static AppAttributesTrackViewModel newInstance(AppAttributesTrackRepo appAttributesTrackRepo) {
        return new AppAttributesTrackViewModel(appAttributesTrackRepo);
    }

    /**
     * Each call resolves the repository and constructs a new view model through newInstance, the
     * same path used by callers without a Provider; whether view models share one repository
     * depends on the provider's binding.
     */
    @Override
    public AppAttributesTrackViewModel get() {
        return newInstance(this.repoProvider.get());
    }
}
