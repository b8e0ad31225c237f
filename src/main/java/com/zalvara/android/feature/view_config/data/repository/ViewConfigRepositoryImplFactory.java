package com.zalvara.android.feature.view_config.data.repository;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.view_config.data.ViewConfigRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ViewConfigRepositoryImpl on every get(); the stored view config lives in the
 * preferences, so every instance sees the same values.
 */
public final class ViewConfigRepositoryImplFactory implements Factory<ViewConfigRepositoryImpl> {
    private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

    public ViewConfigRepositoryImplFactory(Provider<IPreferenceHelper> appPreferenceHelperProvider) {
        this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    }

    public static ViewConfigRepositoryImplFactory create(Provider<IPreferenceHelper> appPreferenceHelperProvider) {
        return new ViewConfigRepositoryImplFactory(appPreferenceHelperProvider);
    }

    @Override
    public ViewConfigRepositoryImpl get() {
        return new ViewConfigRepositoryImpl(appPreferenceHelperProvider.get());
    }
}
