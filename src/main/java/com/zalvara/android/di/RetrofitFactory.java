/*
 * Dagger factory for a Retrofit that NetworkProvider.createCheckoutRetrofit makes from the
 * OkHttpClient its provider supplies; the other Retrofit factories in this package differ only in
 * which module method they call.
 */
package com.zalvara.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is read from its provider on every call, and each call asks the module for a
    // Retrofit again.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static RetrofitFactory create(NetworkProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkProvider instance, OkHttpClient okHttpClient) {
    // A null Retrofit becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createCheckoutRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
