/*
 * Turns a PreOtpLogicImpl into the PreOtpLogic interface by passing it through
 * ForgotPasswordModule.provideForgotPreOtpLogic. The module is fixed at construction. get() first
 * resolves the implementation from its provider, then lets the module bind it, then rejects a null
 * result.
 */
package com.zalvara.android.ui.forgot_password.di;

import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpLogic;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpLogicImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the pre-OTP logic under its interface, through ForgotPasswordModule's binding.
 */
public final class ForgotPasswordModule_ProvideForgotPreOtpLogicFactory implements Factory<PreOtpLogic> {
  private final ForgotPasswordModule module;

  private final Provider<PreOtpLogicImpl> logicProvider;

  public ForgotPasswordModule_ProvideForgotPreOtpLogicFactory(ForgotPasswordModule module, Provider<PreOtpLogicImpl> logicProvider) {
    this.module = module;
    this.logicProvider = logicProvider;
  }

  @Override
  public PreOtpLogic get() {
    // The implementation is resolved before the module is called, so any failure in building it
    // surfaces here.
    return provideForgotPreOtpLogic(module, logicProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPreOtpLogicFactory create(ForgotPasswordModule module, Provider<PreOtpLogicImpl> logicProvider) {
    return new ForgotPasswordModule_ProvideForgotPreOtpLogicFactory(module, logicProvider);
  }

  public static PreOtpLogic provideForgotPreOtpLogic(ForgotPasswordModule instance, PreOtpLogicImpl logic) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideForgotPreOtpLogic(logic), "Cannot return null from a non-@Nullable @Provides method");
  }
}
