/*
 * Builds a ForgotPasswordService from the Retrofit that its provider yields. get() resolves the
 * provider on each call, and newInstance is the plain constructor call.
 */
package com.zalvara.android.ui.forgot_password;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the forgot password service over the app's Retrofit.
 */
public final class ForgotPasswordServiceFactory implements Factory<ForgotPasswordService> {
  private final Provider<Retrofit> retrofitProvider;

  public ForgotPasswordServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordService get() {
    // Nothing is cached: each get() pulls Retrofit again and builds a fresh service.
    return newInstance(retrofitProvider.get());
  }

  public static ForgotPasswordServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordServiceFactory(retrofitProvider);
  }

  public static ForgotPasswordService newInstance(Retrofit retrofit) {
    return new ForgotPasswordService(retrofit);
  }
}
