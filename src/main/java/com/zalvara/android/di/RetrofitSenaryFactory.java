/*
 * Dagger factory for a Retrofit that NetworkProvider.createNativeAppsRetrofit returns for the
 * OkHttpClient its provider supplies.
 */
package com.zalvara.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitSenaryFactory implements Factory<Retrofit> {
  private final NetworkProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitSenaryFactory(NetworkProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read on every call, and the module is then asked for a Retrofit, with
    // nothing held here.
    return provideRetrofitSenary(module, okHttpClientProvider.get());
  }

  public static RetrofitSenaryFactory create(NetworkProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitSenaryFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitSenary(NetworkProvider instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createNativeAppsRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
