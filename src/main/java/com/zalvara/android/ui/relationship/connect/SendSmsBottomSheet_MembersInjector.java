/*
 * Injects a ViewModelProvider.Factory into a SendSmsBottomSheet by assigning it directly to the
 * sheet's viewModelFactory field.
 */
package com.zalvara.android.ui.relationship.connect;

import androidx.lifecycle.ViewModelProvider;

public final class SendSmsBottomSheet_MembersInjector {
  public static void injectViewModelFactory(SendSmsBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
