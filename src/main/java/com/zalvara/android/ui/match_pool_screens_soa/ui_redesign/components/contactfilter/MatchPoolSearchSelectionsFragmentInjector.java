/*
 * Writes three collaborators straight into a search selections fragment's fields, one per static
 * method, with no checks and no return value.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/**
 * The experiment bucket goes to partnerPrefsSuggestionsExp and the event tracker to trackerManager.
 */
public final class MatchPoolSearchSelectionsFragmentInjector {
  public static void injectExperimentBucket(MatchPoolSearchSelectionsFragment instance,
      ExperimentBucket experimentBucket) {
    instance.partnerPrefsSuggestionsExp = experimentBucket;
  }

  public static void injectEventTracker(MatchPoolSearchSelectionsFragment instance,
      TrackerManager eventTracker) {
    instance.trackerManager = eventTracker;
  }

  /**
   * Like the other setters, this simply overwrites the field, so a second call replaces the
   * factory, and a fragment that reads viewModelFactory before this runs sees the field's earlier
   * value.
   */
  public static void injectViewModelFactory(MatchPoolSearchSelectionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
