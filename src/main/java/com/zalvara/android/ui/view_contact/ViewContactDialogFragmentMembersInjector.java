/*
 * Field injectors for ViewContactDialogFragment. Each static method assigns one dependency
 * directly to a field of the fragment, so those fields cannot be private.
 */
package com.zalvara.android.ui.view_contact;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.tracking.events.TrackerManager;

public final class ViewContactDialogFragmentMembersInjector {
  public static void injectTrackingHelper(ViewContactDialogFragment instance,
      TrackerManager trackingHelper) {
    instance.tracker = trackingHelper;
  }

  public static void injectViewModelFactory(ViewContactDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
