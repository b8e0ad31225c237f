/*
 * A Dagger Factory that builds a ForgotPasswordOtpViewModel from three providers: the OTP logic,
 * the OTP repository and the app executors. The constructor and create() only store the providers.
 * Nothing is resolved until get() runs, so each dependency is fetched when a view model is
 * actually requested.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp;

import com.melvozo.helpers.executors.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpInteractorFactory implements Factory<ForgotPasswordOtpViewModel> {
  private final Provider<ForgotPasswordOtpLogic> dataSourceProvider;

  private final Provider<ForgotPasswordOtpRepository> resetRepositoryProvider;

  private final Provider<AppExecutors> resourceProvider;

  public OtpInteractorFactory(Provider<ForgotPasswordOtpLogic> dataSourceProvider,
      Provider<ForgotPasswordOtpRepository> resetRepositoryProvider,
      Provider<AppExecutors> resourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.resetRepositoryProvider = resetRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  public static OtpInteractorFactory create(Provider<ForgotPasswordOtpLogic> dataSourceProvider,
      Provider<ForgotPasswordOtpRepository> resetRepositoryProvider,
      Provider<AppExecutors> resourceProvider) {
    return new OtpInteractorFactory(dataSourceProvider, resetRepositoryProvider, resourceProvider);
  }

  @Override
  public ForgotPasswordOtpViewModel get() {
    // Each call creates a new view model and calls get() on every provider again. A caller that
    // needs one shared view model must keep the instance itself.
    return new ForgotPasswordOtpViewModel(dataSourceProvider.get(), resetRepositoryProvider.get(), resourceProvider.get());
  }
}
