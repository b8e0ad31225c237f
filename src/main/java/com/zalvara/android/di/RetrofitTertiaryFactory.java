/*
 * Dagger factory for a Retrofit that NetworkProvider.createSecuredRetrofit makes from the
 * OkHttpClient its provider supplies.
 */
package com.zalvara.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitTertiaryFactory implements Factory<Retrofit> {
  private final NetworkProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitTertiaryFactory(NetworkProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() pulls the client from its provider and calls the module again, and this class
    // stores no Retrofit.
    return provideRetrofitTertiary(module, okHttpClientProvider.get());
  }

  public static RetrofitTertiaryFactory create(NetworkProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitTertiaryFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitTertiary(NetworkProvider instance, OkHttpClient okHttpClient) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.createSecuredRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
