package com.zalvara.android.ui.account_deletion.gallery;

import androidx.lifecycle.r0;

/**
 * Sets the view model factory on an activity already constructed elsewhere.
 */
public final class LocalGalleryActivityInjector implements k.a<LocalGalleryActivity> {
  public static void injectViewModelFactory(LocalGalleryActivity instance,
      r0.b viewModelFactory) {
    // Must run before the activity uses viewModelFactory, or that field is still unset.
    instance.viewModelFactory = viewModelFactory;
  }
}
