package com.zalvara.android.ui.app_update;

import dagger.internal.d;

import m.a.a;

/**
 * Like the repository factory, this builds a new view model per get() through newInstance.
 */
public final class AppAttributesTrackViewModel_Factory implements d<AppAttributesTrackViewModel> {
    private final a<AppAttributesTrackRepo> repoProvider;

    public AppAttributesTrackViewModel_Factory(a<AppAttributesTrackRepo> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static AppAttributesTrackViewModel_Factory create(a<AppAttributesTrackRepo> repoProvider) {
        return new AppAttributesTrackViewModel_Factory(repoProvider);
    }

    public static AppAttributesTrackViewModel newInstance(AppAttributesTrackRepo appAttributesTrackRepo) {
        return new AppAttributesTrackViewModel(appAttributesTrackRepo);
    }

    @Override
    public AppAttributesTrackViewModel get() {
        return newInstance(this.repoProvider.get());
    }
}
