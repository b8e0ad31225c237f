/*
 * A Dagger Factory for MobileNoValidator, which needs no dependencies. Because of that, a single
 * static factory instance is shared by every caller.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp;

import dagger.internal.Factory;

public final class PreOtpModuleFactory implements Factory<MobileNoValidator> {
  private static final PreOtpModuleFactory INSTANCE = new PreOtpModuleFactory();

  public static PreOtpModuleFactory create() {
    return INSTANCE;
  }

  /**
   * Only the factory is shared. Each get() still returns a separate MobileNoValidator.
   */
  @Override
  public MobileNoValidator get() {
    return new MobileNoValidator();
  }
}
