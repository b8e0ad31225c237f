/*
 * Supplies ResetPasswordLogic by passing the ResetPasswordLogicImpl from its provider to
 * ForgotPasswordModule.provideResetPasswordLogic. The module is fixed at construction. get()
 * resolves, binds and null-checks on each call.
 */
package com.zalvara.android.ui.forgot_password.di;

import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogic;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogicImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the reset password logic under its interface, through ForgotPasswordModule's binding.
 */
public final class ResetPasswordLogicModuleFactory implements Factory<ResetPasswordLogic> {
  private final ForgotPasswordModule module;

  private final Provider<ResetPasswordLogicImpl> logicProvider;

  public ResetPasswordLogicModuleFactory(ForgotPasswordModule module, Provider<ResetPasswordLogicImpl> logicProvider) {
    this.module = module;
    this.logicProvider = logicProvider;
  }

  @Override
  public ResetPasswordLogic get() {
    // The factory stores no instance, so caching, if any, depends on the provider.
    return provideResetPasswordLogic(module, logicProvider.get());
  }

  public static ResetPasswordLogicModuleFactory create(ForgotPasswordModule module, Provider<ResetPasswordLogicImpl> logicProvider) {
    return new ResetPasswordLogicModuleFactory(module, logicProvider);
  }

  public static ResetPasswordLogic provideResetPasswordLogic(ForgotPasswordModule instance, ResetPasswordLogicImpl logic) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResetPasswordLogic(logic), "Cannot return null from a non-@Nullable @Provides method");
  }
}
