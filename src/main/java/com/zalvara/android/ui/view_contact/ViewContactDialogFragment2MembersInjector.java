/*
 * Field injectors for ViewContactDialogFragment2. Each static method writes one dependency
 * straight into a field of the fragment, so those fields cannot be private.
 */
package com.zalvara.android.ui.view_contact;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.tracking.events.TrackerManager;

public final class ViewContactDialogFragment2MembersInjector {
  public static void injectTrackingHelper(ViewContactDialogFragment2 instance, TrackerManager trackingHelper) {
    instance.tracker = trackingHelper;
  }

  public static void injectViewModelFactory(ViewContactDialogFragment2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
