/*
 * Supplies a ForgotPasswordInputHelper by asking a fixed ForgotPasswordModule for one on each
 * get(). A null result is turned into an immediate failure.
 */
package com.zalvara.android.ui.forgot_password.di;

import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out a new input type detector through ForgotPasswordModule on each get().
 */
public final class ForgotPasswordInputHelperModuleFactory implements Factory<ForgotPasswordInputHelper> {
  private final ForgotPasswordModule module;

  public ForgotPasswordInputHelperModuleFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordInputHelper get() {
    return provideInputTypeDetector(module);
  }

  public static ForgotPasswordInputHelperModuleFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordInputHelperModuleFactory(module);
  }

  public static ForgotPasswordInputHelper provideInputTypeDetector(ForgotPasswordModule instance) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returns null, so a null never reaches callers.
    return Preconditions.checkNotNull(instance.provideInputTypeDetector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
