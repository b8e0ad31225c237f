/*
 * Hands out ForgotPasswordOtpRepository by feeding a ForgotPasswordOtpRepositoryImpl from its
 * provider into ForgotPasswordModule.provideForgotOtpRepository. The module is held for the
 * factory's whole life. Each get() resolves the implementation, calls the module and rejects a
 * null result.
 */
package com.zalvara.android.ui.forgot_password.di;

import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepository;
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the OTP repository under its interface, through ForgotPasswordModule's binding.
 */
public final class ForgotPasswordOtpRepositoryModuleFactory implements Factory<ForgotPasswordOtpRepository> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordOtpRepositoryImpl> repoProvider;

  public ForgotPasswordOtpRepositoryModuleFactory(ForgotPasswordModule module, Provider<ForgotPasswordOtpRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ForgotPasswordOtpRepository get() {
    // Resolves the implementation before the module method runs, on every call.
    return provideForgotOtpRepository(module, repoProvider.get());
  }

  public static ForgotPasswordOtpRepositoryModuleFactory create(ForgotPasswordModule module, Provider<ForgotPasswordOtpRepositoryImpl> repoProvider) {
    return new ForgotPasswordOtpRepositoryModuleFactory(module, repoProvider);
  }

  public static ForgotPasswordOtpRepository provideForgotOtpRepository(ForgotPasswordModule instance, ForgotPasswordOtpRepositoryImpl repo) {
    // Preconditions.checkNotNull raises NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideForgotOtpRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
