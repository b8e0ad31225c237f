/*
 * Provides a GenderEnum by asking MatchPreferenceHelper to read it from an IPreferenceHelper. The
 * helper is fixed when the provider is built, and the preference helper is taken from its provider
 * on each get(). A null gender throws instead of being returned.
 */
package com.zalvara.android.ui.matches.more.info;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderProvider implements Factory<GenderEnum> {
    private final MatchPreferenceHelper matchPreferenceHelper;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;


    public GenderProvider(MatchPreferenceHelper matchPreferenceHelper, Provider<IPreferenceHelper> provider) {
        this.matchPreferenceHelper = matchPreferenceHelper;
        this.preferenceHelperProvider = provider;
    }

    public static GenderProvider create(MatchPreferenceHelper matchPreferenceHelper, Provider<IPreferenceHelper> provider) {
        return new GenderProvider(matchPreferenceHelper, provider);
    }

    /**
     * If getGender returns null, checkNotNull throws a NullPointerException carrying the message
     * given here.
     */
    public static GenderEnum provideGender(MatchPreferenceHelper matchPreferenceHelper, IPreferenceHelper iPreferenceHelper) {
        return Preconditions.checkNotNull(matchPreferenceHelper.getGender(iPreferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GenderEnum get() {
        // Resolves the preference helper fresh on every call and hands it to the static method, so
        // both paths use the same null check.
        return provideGender(this.matchPreferenceHelper, this.preferenceHelperProvider.get());
    }
}
