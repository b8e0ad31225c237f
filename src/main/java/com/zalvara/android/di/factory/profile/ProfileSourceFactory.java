package com.zalvara.android.di.factory.profile;

import com.zalvara.android.data.prefs.MemberRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSourceFactory implements Factory<ProfileSource> {

    private final Provider<MemberRepository2> sourceProvider;

    /**
     * The provider is kept unresolved, so the MemberRepository2 is fetched only when a
     * ProfileSource is built.
     */
    public ProfileSourceFactory(Provider<MemberRepository2> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ProfileSourceFactory create(Provider<MemberRepository2> origin) {
        return new ProfileSourceFactory(origin);
    }

    @Override
    public ProfileSource get() {
        // The repository is looked up on each get(), so every ProfileSource gets whatever instance
        // the provider returns at that moment.
        return new ProfileSource(sourceProvider.get());
    }
}
