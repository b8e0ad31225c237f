package com.zalvara.android.ui.forgot_password.reset_password;

import androidx.lifecycle.r0;

public final class ResetPswdActivityMembersInjector implements k.a<ResetPswdActivity> {
  /**
   * Assigns the factory used by the activity to create its view model.
   */
  public static void injectViewModelFactory(ResetPswdActivity instance, r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
