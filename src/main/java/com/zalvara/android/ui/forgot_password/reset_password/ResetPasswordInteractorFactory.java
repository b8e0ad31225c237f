/*
 * A Dagger Factory that builds a ResetPasswordViewModel from the reset-password logic, the reset
 * repository and the app executors. Unlike the pre-OTP view model, this one receives the
 * repository directly alongside the logic.
 */
package com.zalvara.android.ui.forgot_password.reset_password;

import com.melvozo.helpers.executors.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetPasswordInteractorFactory implements Factory<ResetPasswordViewModel> {
  /**
   * Despite its name, this provides the ResetPasswordLogic, which is the view model's first
   * argument.
   */
  private final Provider<ResetPasswordLogic> validatorProvider;

  private final Provider<ResetPasswordRepo> dataSourceProvider;

  private final Provider<AppExecutors> resourceProvider;

  public ResetPasswordInteractorFactory(Provider<ResetPasswordLogic> validatorProvider,
      Provider<ResetPasswordRepo> dataSourceProvider, Provider<AppExecutors> resourceProvider) {
    this.validatorProvider = validatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ResetPasswordInteractorFactory create(
      Provider<ResetPasswordLogic> validatorProvider, Provider<ResetPasswordRepo> dataSourceProvider,
      Provider<AppExecutors> resourceProvider) {
    return new ResetPasswordInteractorFactory(validatorProvider, dataSourceProvider, resourceProvider);
  }

  @Override
  public ResetPasswordViewModel get() {
    // A fresh view model is created per call, and each of the three providers is queried again.
    return new ResetPasswordViewModel(validatorProvider.get(), dataSourceProvider.get(), resourceProvider.get());
  }
}
