package com.zalvara.android.ui.relationship.connect;

import androidx.lifecycle.r0;

/**
 * Sets the view model factory field directly; it must be called before the sheet first uses
 * viewModelFactory.
 */
public final class SendSmsBottomSheet_MembersInjector implements k.a<SendSmsBottomSheet> {
  public static void injectViewModelFactory(SendSmsBottomSheet instance,
      r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
