/*
 * Stores a ViewModelProvider.Factory in Free2FreeChooseDraftBottomSheet's viewModelFactory field
 * so the bottom sheet can create its view models.
 */
package com.zalvara.android.ui.free2free;

import androidx.lifecycle.ViewModelProvider;

public final class Free2FreeChooseDraftBottomSheetMembersInjector {
  public static void injectViewModelFactory(Free2FreeChooseDraftBottomSheet instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
