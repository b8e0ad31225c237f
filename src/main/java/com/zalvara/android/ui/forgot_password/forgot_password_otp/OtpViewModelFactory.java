/*
 * A Dagger Factory producing ForgotPasswordOtpLogicImpl from an OTP repository and a
 * ForgotPasswordInputHelper. The helper type comes from the pre-OTP package, so this OTP-step
 * logic depends on a class that belongs to the earlier step.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp;

import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpViewModelFactory implements Factory<ForgotPasswordOtpLogicImpl> {
  private final Provider<ForgotPasswordOtpRepository> presenterProvider;

  private final Provider<ForgotPasswordInputHelper> preOtpRepositoryProvider;

  public OtpViewModelFactory(Provider<ForgotPasswordOtpRepository> presenterProvider, Provider<ForgotPasswordInputHelper> preOtpRepositoryProvider) {
    this.presenterProvider = presenterProvider;
      this.preOtpRepositoryProvider = preOtpRepositoryProvider;
  }

  public static OtpViewModelFactory create(Provider<ForgotPasswordOtpRepository> presenterProvider,  Provider<ForgotPasswordInputHelper> preOtpRepositoryProvider) {
    return new OtpViewModelFactory(presenterProvider, preOtpRepositoryProvider);
  }

  @Override
  public ForgotPasswordOtpLogicImpl get() {
    // Each call builds fresh logic and calls get() on both providers again. The repository
    // argument comes first and the input helper second.
    return new ForgotPasswordOtpLogicImpl(presenterProvider.get(), preOtpRepositoryProvider.get());
  }
}
