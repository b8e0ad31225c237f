/*
 * Static setters that each write one dependency into a field of a MultiInboxListingFragmentV2.
 * Each one overwrites its field, and they can run in any order.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2;

import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking;

// Setters that inject dependencies into MultiInboxListingFragmentV2 fields.
public final class MultiInboxListingFragmentV2MembersInjector {
  /**
   * Despite the TrackingHelper name, it stores an InboxDesignVisibility into the filterInInboxCase
   * field.
   */
  public static void injectTrackingHelper(
      MultiInboxListingFragmentV2 instance,
      InboxDesignVisibility filterInInboxCase) {
    instance.filterInInboxCase = filterInInboxCase;
  }

  public static void injectKibanaTracking(
      MultiInboxListingFragmentV2 instance,
      InboxFilterAndSortKibanaTracking sortScreenTracking) {
    instance.sortScreenTracking = sortScreenTracking;
  }

  /**
   * The ExpiringInterestCase passed in is stored in the expiringPaddingExperiment field.
   */
  public static void injectExpiringPaddingExperiment(
      MultiInboxListingFragmentV2 instance,
      ExpiringInterestCase expiringPaddingExperiment) {
    instance.expiringPaddingExperiment = expiringPaddingExperiment;
  }
}
