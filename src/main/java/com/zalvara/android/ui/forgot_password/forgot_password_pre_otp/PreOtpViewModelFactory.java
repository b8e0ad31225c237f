/*
 * A Dagger Factory whose get() returns PreOtpRepositoryImpl. It is built from the forgot-password
 * service, the app executors, the preference helper and the error-label repository. This is the
 * only forgot-password repository factory here that also passes AppExecutors; the OTP and reset
 * repositories get only service, preferences and error labels.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.ui.forgot_password.ForgotPasswordService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreOtpViewModelFactory implements Factory<PreOtpRepositoryImpl> {
  private final Provider<ForgotPasswordService> repositoryProvider;

  private final Provider<AppExecutors> resourceProvider;

  /**
   * Provides the IPreferenceHelper, which is the third argument to PreOtpRepositoryImpl.
   */
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Despite its name, this supplies the ErrorLabelRepository, which is passed last.
   */
  private final Provider<ErrorLabelRepository> sessionProvider;

  public PreOtpViewModelFactory(Provider<ForgotPasswordService> repositoryProvider,
      Provider<AppExecutors> resourceProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PreOtpViewModelFactory create(Provider<ForgotPasswordService> repositoryProvider,
      Provider<AppExecutors> resourceProvider, Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ErrorLabelRepository> sessionProvider) {
    return new PreOtpViewModelFactory(repositoryProvider, resourceProvider, preferenceHelperProvider, sessionProvider);
  }

  @Override
  public PreOtpRepositoryImpl get() {
    // A new repository is built per call, with arguments in the order service, executors,
    // preferences, error labels.
    return new PreOtpRepositoryImpl(repositoryProvider.get(), resourceProvider.get(), preferenceHelperProvider.get(), sessionProvider.get());
  }
}
