/*
 * Builds a CartSubmitRepository on each get call. The Retrofit instance is resolved at that
 * moment, but the headers provider is passed on unresolved, so the repository can resolve headers
 * itself whenever it needs them. create is a static shorthand for the constructor.
 */
package com.zalvara.android.ui.payment.pp2_modes.cartrepo;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubmitCartRepositoryFactory
    implements Factory<CartSubmitRepository> {


    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Map<String, String>> headersProvider;

    public SubmitCartRepositoryFactory(Provider<Retrofit> retrofitProvider,
        Provider<Map<String, String>> headersProvider) {
        this.retrofitProvider = retrofitProvider;
        this.headersProvider = headersProvider;
    }

    @Override
    public CartSubmitRepository get() {
        return new CartSubmitRepository(retrofitProvider.get(), headersProvider);
    }

    public static SubmitCartRepositoryFactory create(Provider<Retrofit> retrofitProvider,
        Provider<Map<String, String>> headersProvider) {
        return new SubmitCartRepositoryFactory(retrofitProvider, headersProvider);
    }

}
