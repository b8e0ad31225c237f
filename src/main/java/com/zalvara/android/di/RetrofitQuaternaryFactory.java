/*
 * Dagger factory for a Retrofit that NetworkProvider.createWw4Retrofit produces around the
 * OkHttpClient from its provider.
 */
package com.zalvara.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitQuaternaryFactory implements Factory<Retrofit> {
  private final NetworkProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitQuaternaryFactory(NetworkProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() resolves the client and invokes the module anew, and this class keeps no Retrofit
    // between calls.
    return provideRetrofitQuaternary(module, okHttpClientProvider.get());
  }

  public static RetrofitQuaternaryFactory create(NetworkProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitQuaternaryFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitQuaternary(NetworkProvider instance, OkHttpClient okHttpClient) {
    // Preconditions.checkNotNull turns a null Retrofit into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createWw4Retrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
