/*
 * Creates an AuthRepository from a Retrofit instance plus two providers of string maps, one held
 * as headerProvider and one as paramProvider. Each get() call resolves Retrofit anew and
 * constructs a separate repository.
 */
package com.zalvara.android.ui.login;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Both map providers have the same type, Provider<Map<String, String>>, so only their position in
 * the constructor and in create() tells them apart, and swapping them still compiles.
 */
public final class LoginRepositoryFactory implements Factory<AuthRepository> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> headerProvider;
    private final Provider<Map<String, String>> paramProvider;

    public LoginRepositoryFactory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headerProvider, Provider<Map<String, String>> paramProvider) {
        this.retrofitProvider = retrofitProvider;
        this.headerProvider = headerProvider;
        this.paramProvider = paramProvider;
    }

    public static LoginRepositoryFactory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> headerProvider, Provider<Map<String, String>> paramProvider) {
        return new LoginRepositoryFactory(retrofitProvider, headerProvider, paramProvider);
    }

    @Override
    public AuthRepository get() {
        // The map providers are passed on as providers, not resolved here
        return new AuthRepository(this.retrofitProvider.get(), this.headerProvider, this.paramProvider);
    }
}
