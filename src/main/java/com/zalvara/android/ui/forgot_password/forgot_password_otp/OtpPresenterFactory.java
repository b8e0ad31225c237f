/*
 * A Dagger Factory whose get() returns a ForgotPasswordOtpRepositoryImpl rather than a presenter.
 * It is built from three providers: the forgot-password service, the preference helper and the
 * error-label repository. The providers are kept exactly as passed in and are read only inside
 * get().
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.ui.forgot_password.ForgotPasswordService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpPresenterFactory implements Factory<ForgotPasswordOtpRepositoryImpl> {
  private final Provider<ForgotPasswordService> forgotPasswordRepositoryProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Despite its name, this supplies the ErrorLabelRepository, which becomes the repository's third
   * constructor argument.
   */
  private final Provider<ErrorLabelRepository> sessionProvider;

  public OtpPresenterFactory(Provider<ForgotPasswordService> forgotPasswordRepositoryProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> sessionProvider) {
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  public static OtpPresenterFactory create(
      Provider<ForgotPasswordService> forgotPasswordRepositoryProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> sessionProvider) {
    return new OtpPresenterFactory(forgotPasswordRepositoryProvider, preferenceHelperProvider, sessionProvider);
  }

  @Override
  public ForgotPasswordOtpRepositoryImpl get() {
    // A new repository is built on every call. Its arguments are taken in the order service,
    // preferences, error labels, which matches the parameter order of
    // ForgotPasswordOtpRepositoryImpl.
    return new ForgotPasswordOtpRepositoryImpl(forgotPasswordRepositoryProvider.get(), preferenceHelperProvider.get(), sessionProvider.get());
  }
}
