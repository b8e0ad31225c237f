/*
 * Creates ContextualPhotoRepositoryImpl objects by combining the preference helper, the
 * ContextualPhotoApi and the shared executors, each taken from a provider.
 */
package com.zalvara.android.ui.contextual_photo;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualPhotoViewModelFactory implements Factory<ContextualPhotoRepositoryImpl> {
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ContextualPhotoApi> repositoryProvider;
    private final Provider<AppExecutors> helperProvider;

    public ContextualPhotoViewModelFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
                                           Provider<ContextualPhotoApi> repositoryProvider,
                                           Provider<AppExecutors> helperProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * The parameters follow the constructor's order of preferences, api, then executors, and get()
     * follows the same order.
     */
    public static ContextualPhotoViewModelFactory create(Provider<IPreferenceHelper> preferenceHelperProvider1, Provider<ContextualPhotoApi> repositoryProvider3, Provider<AppExecutors> helperProvider2) {
        return new ContextualPhotoViewModelFactory(preferenceHelperProvider1, repositoryProvider3, helperProvider2);
    }

    @Override
    public ContextualPhotoRepositoryImpl get() {
        // Each call resolves all three providers and returns a new instance.
        return new ContextualPhotoRepositoryImpl(preferenceHelperProvider.get(), repositoryProvider.get(), helperProvider.get());
    }

}
