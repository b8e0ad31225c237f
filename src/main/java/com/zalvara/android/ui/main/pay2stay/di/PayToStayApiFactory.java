/*
 * Supplies PayToStayApi by delegating to PayToStayModule.provideApi, using a Retrofit instance
 * fetched from its provider on each get(). The static provideApi lets callers that already hold a
 * Retrofit skip the provider and get the same null-checked result.
 */
package com.zalvara.android.ui.main.pay2stay.di;

import com.zalvara.android.ui.main.pay2stay.PayToStayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayToStayApiFactory implements Factory<PayToStayApi> {
    private final PayToStayModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PayToStayApiFactory(PayToStayModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PayToStayApiFactory create(PayToStayModule module, Provider<Retrofit> retrofitProvider) {
        return new PayToStayApiFactory(module, retrofitProvider);
    }

    public static PayToStayApi provideApi(PayToStayModule module, Retrofit retrofit) {
        // A null result from the module is turned into a NullPointerException carrying this
        // message rather than being returned.
        return Preconditions.checkNotNull(module.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PayToStayApi get() {
        return provideApi(module, retrofitProvider.get());
    }
}
