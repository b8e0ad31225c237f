/*
 * Builds DrPhotoUploadRepositoryImpl from the one IPreferenceHelper that its provider yields when
 * get is called.
 */
package com.zalvara.android.di.factory.prefs.repo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsRepoFactory implements Factory<DrPhotoUploadRepositoryImpl> {

    /**
     * Declared as IPreferenceHelper, not the AppPreferenceHelper other factories here take, so the
     * repository receives whatever the provider supplies for that type.
     */
    private final Provider<IPreferenceHelper> preferenceProvider;

    public PrefsRepoFactory(Provider<IPreferenceHelper> preferenceProvider) {
        this.preferenceProvider = preferenceProvider;
    }

    public static PrefsRepoFactory create(Provider<IPreferenceHelper> preferences) {
        return new PrefsRepoFactory(preferences);
    }

    @Override
    public DrPhotoUploadRepositoryImpl get() {
        return new DrPhotoUploadRepositoryImpl(preferenceProvider.get());
    }
}
