/*
 * A Dagger Factory that builds PreOtpLogicImpl from four providers: the pre-OTP repository, an
 * EmailValidator, a MobileNoValidator and a ForgotPasswordInputHelper. It gathers the email and
 * mobile-number validators that the pre-OTP step's logic receives. The providers are only read in
 * get().
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp;

import com.zalvara.android.ui.setting.email.EmailValidator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreOtpPresenterFactory implements Factory<PreOtpLogicImpl> {
  private final Provider<PreOtpRepository> repositoryProvider;

  private final Provider<EmailValidator> emailSettingProvider;

  /**
   * Despite its name, this supplies the MobileNoValidator, which is passed as the third
   * constructor argument.
   */
  private final Provider<MobileNoValidator> interactorProvider;

  private final Provider<ForgotPasswordInputHelper> helperProvider;

  public PreOtpPresenterFactory(Provider<PreOtpRepository> repositoryProvider,
      Provider<EmailValidator> emailSettingProvider,
      Provider<MobileNoValidator> interactorProvider,
      Provider<ForgotPasswordInputHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.emailSettingProvider = emailSettingProvider;
    this.interactorProvider = interactorProvider;
    this.helperProvider = helperProvider;
  }

  public static PreOtpPresenterFactory create(Provider<PreOtpRepository> repositoryProvider,
      Provider<EmailValidator> emailSettingProvider,
      Provider<MobileNoValidator> interactorProvider,
      Provider<ForgotPasswordInputHelper> helperProvider) {
    return new PreOtpPresenterFactory(repositoryProvider, emailSettingProvider, interactorProvider, helperProvider);
  }

  @Override
  public PreOtpLogicImpl get() {
    // A new logic instance is created on each call. The argument order is repository, email
    // validator, mobile validator, helper, matching PreOtpLogicImpl's constructor.
    return new PreOtpLogicImpl(repositoryProvider.get(), emailSettingProvider.get(), interactorProvider.get(), helperProvider.get());
  }
}
