/*
 * Dagger factory that builds a new PaymentApi on every get() call, handing it the Retrofit
 * instance the provider returns at that time.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiFactory implements Factory<PaymentApi> {
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new RetrofitApiFactory(retrofitProvider);
    }

    @Override // javax.inject.Provider
    public PaymentApi get() {
        return new PaymentApi(this.retrofitProvider.get());
    }
}
