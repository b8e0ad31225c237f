/*
 * Builds a new PhotoUploadCache around the IPreferenceHelper fetched from its provider on each
 * get() call, so every injection receives its own cache object.
 */
package com.zalvara.android.photo.request;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceHelperFactory implements Factory<PhotoUploadCache> {

    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public PreferenceHelperFactory(Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static PreferenceHelperFactory create(Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new PreferenceHelperFactory(preferenceHelperProvider);
    }

    @Override
    public PhotoUploadCache get() {
        return new PhotoUploadCache(preferenceHelperProvider.get());
    }
}
