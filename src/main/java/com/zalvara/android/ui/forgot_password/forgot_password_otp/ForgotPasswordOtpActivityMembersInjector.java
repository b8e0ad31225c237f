/*
 * Stores a ViewModelProvider.Factory in ForgotPasswordOtpActivity's viewModelFactory field so the
 * activity can later build its view models with it.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotPasswordOtpActivityMembersInjector {
  public static void injectViewModelFactory(ForgotPasswordOtpActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
