/*
 * Dagger factory for a Retrofit that NetworkProvider.createUploadRetrofit creates from the
 * OkHttpClient its provider supplies.
 */
package com.zalvara.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitSecondaryFactory implements Factory<Retrofit> {
  private final NetworkProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitSecondaryFactory(NetworkProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the client first, then has the module build the Retrofit, and no result
    // is kept between calls.
    return provideRetrofitSecondary(module, okHttpClientProvider.get());
  }

  public static RetrofitSecondaryFactory create(NetworkProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitSecondaryFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitSecondary(NetworkProvider instance, OkHttpClient okHttpClient) {
    // Preconditions.checkNotNull raises a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.createUploadRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
