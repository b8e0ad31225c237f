/*
 * A Dagger Factory whose get() returns ResetPasswordRepoImpl, built from the forgot-password
 * service, the preference helper and the error-label repository. It takes the same three
 * dependency types, in the same order, as the OTP step's repository factory.
 */
package com.zalvara.android.ui.forgot_password.reset_password;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.ui.forgot_password.ForgotPasswordService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetPasswordViewModelFactory implements Factory<ResetPasswordRepoImpl> {
  private final Provider<ForgotPasswordService> repositoryProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Despite its name, this supplies the ErrorLabelRepository, which is the repository's third
   * argument.
   */
  private final Provider<ErrorLabelRepository> sessionProvider;

  public ResetPasswordViewModelFactory(Provider<ForgotPasswordService> repositoryProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ResetPasswordViewModelFactory create(
      Provider<ForgotPasswordService> repositoryProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> sessionProvider) {
    return new ResetPasswordViewModelFactory(repositoryProvider, preferenceHelperProvider, sessionProvider);
  }

  @Override
  public ResetPasswordRepoImpl get() {
    // A new repository is built on every call. The reset logic factory and the reset view model
    // factory each receive a ResetPasswordRepo through their own providers.
    return new ResetPasswordRepoImpl(repositoryProvider.get(), preferenceHelperProvider.get(), sessionProvider.get());
  }
}
