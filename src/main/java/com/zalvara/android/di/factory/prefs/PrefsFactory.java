package com.zalvara.android.di.factory.prefs;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsFactory implements Factory<SendTypingStatusUseCase> {

    private final Provider<MemberRepository2> sourceProvider;

    private final Provider<AppPreferenceHelper> preferenceProvider;

    /**
     * The providers are kept unresolved, so nothing is built until a SendTypingStatusUseCase is
     * requested.
     */
    public PrefsFactory(Provider<MemberRepository2> sourceProvider, Provider<AppPreferenceHelper> preferenceProvider) {
        this.sourceProvider = sourceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static PrefsFactory create(Provider<MemberRepository2> origin, Provider<AppPreferenceHelper> preferences) {
        return new PrefsFactory(origin, preferences);
    }

    @Override
    public SendTypingStatusUseCase get() {
        // The repository comes first and the preference helper second, in the order the
        // SendTypingStatusUseCase constructor takes them.
        return new SendTypingStatusUseCase(sourceProvider.get(), preferenceProvider.get());
    }
}
