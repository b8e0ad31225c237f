/*
 * Binds ForgotPasswordOtpLogicImpl to the ForgotPasswordOtpLogic interface via
 * ForgotPasswordModule.provideForgotOtpLogic. create and the constructor only store the module and
 * the provider. get() resolves the implementation, passes it to the module and checks the result
 * for null.
 */
package com.zalvara.android.ui.forgot_password.di;

import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogic;
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogicImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the OTP logic under its interface, through ForgotPasswordModule's binding.
 */
public final class ForgotPasswordOtpLogicModuleFactory implements Factory<ForgotPasswordOtpLogic> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordOtpLogicImpl> logicProvider;

  public ForgotPasswordOtpLogicModuleFactory(ForgotPasswordModule module, Provider<ForgotPasswordOtpLogicImpl> logicProvider) {
    this.module = module;
    this.logicProvider = logicProvider;
  }

  @Override
  public ForgotPasswordOtpLogic get() {
    // The provider is consulted on each get(); no instance is kept in this factory.
    return provideForgotOtpLogic(module, logicProvider.get());
  }

  public static ForgotPasswordOtpLogicModuleFactory create(ForgotPasswordModule module, Provider<ForgotPasswordOtpLogicImpl> logicProvider) {
    return new ForgotPasswordOtpLogicModuleFactory(module, logicProvider);
  }

  public static ForgotPasswordOtpLogic provideForgotOtpLogic(ForgotPasswordModule instance, ForgotPasswordOtpLogicImpl logic) {
    // A null from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideForgotOtpLogic(logic), "Cannot return null from a non-@Nullable @Provides method");
  }
}
