/*
 * A Dagger Factory that builds a PreOtpViewModel from the pre-OTP logic and the app executors.
 * Unlike the OTP view model, this one gets no repository directly, only the logic object.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp;

import com.melvozo.helpers.executors.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreOtpInteractorFactory implements Factory<PreOtpViewModel> {
  private final Provider<PreOtpLogic> dataSourceProvider;

  private final Provider<AppExecutors> resourceProvider;

  public PreOtpInteractorFactory(Provider<PreOtpLogic> dataSourceProvider,
      Provider<AppExecutors> resourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.resourceProvider = resourceProvider;
  }

  public static PreOtpInteractorFactory create(Provider<PreOtpLogic> dataSourceProvider,
      Provider<AppExecutors> resourceProvider) {
    return new PreOtpInteractorFactory(dataSourceProvider, resourceProvider);
  }

  @Override
  public PreOtpViewModel get() {
    // A new view model is created on every call, with the logic as the first argument and the
    // executors as the second.
    return new PreOtpViewModel(dataSourceProvider.get(), resourceProvider.get());
  }
}
