/*
 * Assigns the given ViewModelProvider.Factory directly to the activity's viewModelFactory field,
 * replacing any value it held.
 */
package com.zalvara.android.ui.account_deletion.gallery;

import androidx.lifecycle.ViewModelProvider;

public final class LocalGalleryActivityInjector {
  public static void injectViewModelFactory(LocalGalleryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
