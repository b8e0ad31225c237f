/*
 * Dagger member injector for RogIdProofActivity: each static method writes one dependency straight
 * into a field, either the ViewModel factory or the TrackerManager stored as trackerManager.
 */
package com.zalvara.android.ui.rog.idproof;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.tracking.events.TrackerManager;

public final class RogIdProofActivityInjector {
  public static void injectViewModelFactory(RogIdProofActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackingHelper(RogIdProofActivity instance,
      TrackerManager trackingHelper) {
    instance.trackerManager = trackingHelper;
  }
}
