/*
 * Builds ContextualPhotoApi objects from a Retrofit instance, a string-map provider and a
 * preference helper. create() and the constructor only store providers; the real work happens in
 * get().
 */
package com.zalvara.android.ui.contextual_photo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContextualPhotoRepositoryFactory implements Factory<ContextualPhotoApi> {

    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String,String>> mapProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public ContextualPhotoRepositoryFactory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> mapProvider,
                                            Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.retrofitProvider = retrofitProvider;
        this.mapProvider = mapProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ContextualPhotoRepositoryFactory create(Provider<Retrofit> retrofitProvider,
                                                          Provider<Map<String, String>> mapProvider,
                                                          Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new ContextualPhotoRepositoryFactory(retrofitProvider, mapProvider, preferenceHelperProvider);
    }

    @Override
    public ContextualPhotoApi get() {
        // Retrofit and the preference helper are resolved now, but the map provider itself is
        // passed through. The map is therefore fetched whenever ContextualPhotoApi asks for it,
        // not at construction.
        return new ContextualPhotoApi(
                retrofitProvider.get(),
                mapProvider,
                preferenceHelperProvider.get());
    }
}
