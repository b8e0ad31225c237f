/*
 * Fills five fields of the fragment by direct assignment, one static method per field. Each method
 * stores exactly what it is given, null included. The methods are independent of each other, so
 * any order of calls gives the same result.
 */
package com.zalvara.android.ui.inbox.expiring.listing.v1;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/** Sets the fields of ExpiringInboxListFragmentV2 that the component injects. */
public final class ExpiringInboxListFragmentV2_MembersInjector {
  private ExpiringInboxListFragmentV2_MembersInjector() {
  }

  public static void injectExpiringInterestCase(ExpiringInboxListFragmentV2 instance,
      ExpiringInterestCase expiringInterestCase) {
    instance.expiringInterestCase = expiringInterestCase;
  }

  public static void injectKafkaTracker(ExpiringInboxListFragmentV2 instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  public static void injectPreferenceHelper(ExpiringInboxListFragmentV2 instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectProjectTracking(ExpiringInboxListFragmentV2 instance,
      ProjectTracking projectTracking) {
    instance.projectTracking = projectTracking;
  }

  public static void injectViewModelFactory(ExpiringInboxListFragmentV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is stored as it is; nothing here builds a view model from it.
    instance.viewModelFactory = viewModelFactory;
  }
}
