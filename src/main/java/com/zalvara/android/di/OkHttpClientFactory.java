/*
 * A Dagger factory over NetworkProvider. Both get and the static provideOkHttpClient call the
 * module's provideOkHttpClient, so each call builds a new client instead of reusing one.
 */
package com.zalvara.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkProvider module;

  /**
   * Dagger factory for the OkHttp client that every Retrofit of NetworkProvider is built on.
   */
  public OkHttpClientFactory(NetworkProvider module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClientFactory create(NetworkProvider module) {
    return new OkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(NetworkProvider instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
