package com.zalvara.android.ui.setting;

import androidx.lifecycle.ViewModelProvider;

/** Sets SettingsFragment's injected field. */
public final class SettingsFragment_MembersInjector {
  private SettingsFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
