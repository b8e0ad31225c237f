/*
 * Builds OnboardingPostLoginApiSoa for Dagger from a Retrofit instance and a provider of SOA
 * header maps. Each get call resolves the Retrofit provider to an instance but passes the header
 * provider on unresolved. The API object can therefore pull a header map from it whenever it needs
 * one, instead of holding a map fixed at construction.
 */
package com.zalvara.android.repo.onboarding;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingPostLoginApiSoa_Factory implements Factory<OnboardingPostLoginApiSoa> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> soaHeaderBundleProvider;

    public OnboardingPostLoginApiSoa_Factory(Provider<Retrofit> provider, Provider<Map<String, String>> provider2) {
        this.retrofitProvider = provider;
        this.soaHeaderBundleProvider = provider2;
    }

    public static OnboardingPostLoginApiSoa_Factory create(Provider<Retrofit> provider, Provider<Map<String, String>> provider2) {
        return new OnboardingPostLoginApiSoa_Factory(provider, provider2);
    }

    public static OnboardingPostLoginApiSoa newInstance(Retrofit retrofit, Provider<Map<String, String>> provider) {
        return new OnboardingPostLoginApiSoa(retrofit, provider);
    }

    @Override
    public OnboardingPostLoginApiSoa get() {
        // The header bundle is handed over as a Provider rather than a Map, so each later read
        // gets whatever the provider yields at that time.
        return newInstance(this.retrofitProvider.get(), this.soaHeaderBundleProvider);
    }
}
