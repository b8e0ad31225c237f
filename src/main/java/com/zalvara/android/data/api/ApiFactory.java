/*
 * Builds a new ErrorLabelApi around the Retrofit instance the provider returns at the moment get()
 * is called. create() only wraps the constructor.
 */
package com.zalvara.android.data.api;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class ApiFactory implements Factory<ErrorLabelApi> {
  private final javax.inject.Provider<Retrofit> provider;

  public ApiFactory(javax.inject.Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public ErrorLabelApi get() {
    return new ErrorLabelApi(provider.get());
  }

  public static ApiFactory create(javax.inject.Provider<Retrofit> provider) {
    return new ApiFactory(provider);
  }
}
