/*
 * Dagger factory that builds an OnboardingApiClient from a Retrofit instance and a provider of a
 * string map, keeping no instance between calls.
 */
package com.zalvara.android.ui.on_boarding;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingApiFactory implements Factory<OnboardingApiClient> {

    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> stringMapProvider;

    public OnboardingApiFactory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> stringMapProvider) {
        this.retrofitProvider = retrofitProvider;
        this.stringMapProvider = stringMapProvider;
    }

    public static OnboardingApiFactory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> stringMapProvider) {
        return new OnboardingApiFactory(retrofitProvider, stringMapProvider);
    }

    @Override
    public OnboardingApiClient get() {
        // Retrofit is resolved at this call, but the map Provider is handed over unresolved, so
        // the client decides when the map is read; every call returns a new client.
        return new OnboardingApiClient(retrofitProvider.get(), stringMapProvider);
    }
}
