package com.zalvara.android.ui.free2free;

import androidx.lifecycle.r0;

public final class Free2FreeChooseDraftBottomSheetMembersInjector implements k.a<Free2FreeChooseDraftBottomSheet> {
  /**
   * Assigns the factory used by the bottom sheet to create its view model.
   */
  public static void injectViewModelFactory(Free2FreeChooseDraftBottomSheet instance, r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
