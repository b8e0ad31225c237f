/*
 * Stores a ViewModelProvider.Factory in ResetPswdActivity's viewModelFactory field so the activity
 * can obtain its view models.
 */
package com.zalvara.android.ui.forgot_password.reset_password;

import androidx.lifecycle.ViewModelProvider;

public final class ResetPswdActivityMembersInjector {
  public static void injectViewModelFactory(ResetPswdActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
