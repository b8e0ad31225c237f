/*
 * Builds a LookupRepository from the Retrofit instance the provider supplies. Each get() call
 * creates a new repository, and create() is a static shorthand for the constructor.
 */
package com.zalvara.android.ui.complete_your_profile.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiFactory implements Factory<LookupRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public SearchApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SearchApiFactory create(Provider<Retrofit> retrofitProvider3) {
        return new SearchApiFactory(retrofitProvider3);
    }

    @Override
    public LookupRepository get() {
        return new LookupRepository(retrofitProvider.get());
    }

}
