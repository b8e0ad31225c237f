/*
 * Static setters that place a RegistrationIntentFactory and a ViewModelProvider.Factory into
 * ForgotPasswordPreOtpActivity's fields. They must run before the activity reads either field.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.registration.selection.RegistrationIntentFactory;

public final class PreOtpActivityMembersInjector {
  /**
   * Writes the RegistrationIntentFactory into the activity's regPageIntentSelector field. No
   * analytics object is involved.
   */
  public static void injectAnalytics(ForgotPasswordPreOtpActivity instance, RegistrationIntentFactory regPageIntentSelector) {
    instance.regPageIntentSelector = regPageIntentSelector;
  }

  public static void injectViewModelFactory(ForgotPasswordPreOtpActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
