package com.zalvara.android.ui.forgot_password.forgot_password_otp;

import androidx.lifecycle.r0;

public final class ForgotPasswordOtpActivityMembersInjector implements k.a<ForgotPasswordOtpActivity> {
  /**
   * Stores the given factory in the activity's field as is; no null check, so a null here only
   * fails later when the activity asks for a view model.
   */
  public static void injectViewModelFactory(ForgotPasswordOtpActivity instance, r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
