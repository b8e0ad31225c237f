/*
 * Dagger factory for a Retrofit that NetworkProvider.createWwwRetrofit builds from the
 * OkHttpClient its provider supplies.
 */
package com.zalvara.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitQuinaryFactory implements Factory<Retrofit> {
  private final NetworkProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitQuinaryFactory(NetworkProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on every call and handed to the static provide method, so each get()
    // yields whatever the module returns at that moment.
    return provideRetrofitQuinary(module, okHttpClientProvider.get());
  }

  public static RetrofitQuinaryFactory create(NetworkProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitQuinaryFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitQuinary(NetworkProvider instance, OkHttpClient okHttpClient) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createWwwRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
