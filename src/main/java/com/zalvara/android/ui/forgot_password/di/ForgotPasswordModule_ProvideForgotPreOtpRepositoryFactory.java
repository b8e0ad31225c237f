/*
 * Exposes a PreOtpRepositoryImpl as PreOtpRepository through
 * ForgotPasswordModule.provideForgotPreOtpRepository. The module instance is fixed when the
 * factory is made. Every get() asks the provider for the implementation, hands it to the module
 * and returns the module's result after a null check.
 */
package com.zalvara.android.ui.forgot_password.di;

import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepository;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the pre-OTP repository under its interface, through ForgotPasswordModule's binding.
 */
public final class ForgotPasswordModule_ProvideForgotPreOtpRepositoryFactory implements Factory<PreOtpRepository> {
  private final ForgotPasswordModule module;

  private final Provider<PreOtpRepositoryImpl> repoProvider;

  public ForgotPasswordModule_ProvideForgotPreOtpRepositoryFactory(ForgotPasswordModule module, Provider<PreOtpRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public PreOtpRepository get() {
    // The provider is asked on every call, so whether instances repeat depends on how that
    // provider is scoped.
    return provideForgotPreOtpRepository(module, repoProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPreOtpRepositoryFactory create(ForgotPasswordModule module, Provider<PreOtpRepositoryImpl> repoProvider) {
    return new ForgotPasswordModule_ProvideForgotPreOtpRepositoryFactory(module, repoProvider);
  }

  public static PreOtpRepository provideForgotPreOtpRepository(ForgotPasswordModule instance, PreOtpRepositoryImpl repo) {
    // Throws NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(instance.provideForgotPreOtpRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
