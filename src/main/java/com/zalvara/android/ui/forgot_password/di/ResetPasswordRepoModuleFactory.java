/*
 * Gives out ResetPasswordRepo by running the ResetPasswordRepoImpl from its provider through
 * ForgotPasswordModule.provideResetPasswordRepository. Both are stored at construction. get()
 * resolves, binds and checks for null on every call.
 */
package com.zalvara.android.ui.forgot_password.di;

import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepo;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepoImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the reset password repository under its interface, through ForgotPasswordModule's binding.
 */
public final class ResetPasswordRepoModuleFactory implements Factory<ResetPasswordRepo> {
  private final ForgotPasswordModule module;

  private final Provider<ResetPasswordRepoImpl> repoProvider;

  public ResetPasswordRepoModuleFactory(ForgotPasswordModule module, Provider<ResetPasswordRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ResetPasswordRepo get() {
    // The provider is asked again on each call; this factory caches nothing.
    return provideResetPasswordRepository(module, repoProvider.get());
  }

  public static ResetPasswordRepoModuleFactory create(ForgotPasswordModule module, Provider<ResetPasswordRepoImpl> repoProvider) {
    return new ResetPasswordRepoModuleFactory(module, repoProvider);
  }

  public static ResetPasswordRepo provideResetPasswordRepository(ForgotPasswordModule instance, ResetPasswordRepoImpl repo) {
    // The module's result is null-checked, and a null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideResetPasswordRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
