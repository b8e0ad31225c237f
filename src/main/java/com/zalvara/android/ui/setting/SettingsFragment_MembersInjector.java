/*
 * Static setters that write the given objects straight into SettingsFragment's two lateinit
 * fields. Reading either field before its setter has run throws
 * UninitializedPropertyAccessException.
 */
package com.zalvara.android.ui.setting;

import androidx.lifecycle.ViewModelProvider;

/** Sets SettingsFragment's injected fields. */
public final class SettingsFragment_MembersInjector {
  /**
   * Private so the class is never instantiated; only its static setters are used.
   */
  private SettingsFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogoutRepository(SettingsFragment instance,
      com.zalvara.android.ui.account_deletion.repo.AccountLogoutRepository logoutRepository) {
    instance.logoutRepository = logoutRepository;
  }
}
