/*
 * Six static setters each assign one dependency to the ExpiringInboxContainerFragment field of the
 * same name; injectInboxFiltersCase takes an InboxDesignVisibility. The setters share nothing and
 * can run in any order, but all of them must run before the fragment uses those fields.
 */
package com.zalvara.android.ui.inbox.stack;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/** Sets the fields of ExpiringInboxContainerFragment that the component injects. */
public final class ExpiringInboxContainerFragment_MembersInjector {
  /**
   * Never instantiated; every member is static.
   */
  private ExpiringInboxContainerFragment_MembersInjector() {
  }

  public static void injectExpiringInterestCase(ExpiringInboxContainerFragment instance,
      ExpiringInterestCase expiringInterestCase) {
    instance.expiringInterestCase = expiringInterestCase;
  }

  public static void injectInboxFiltersCase(ExpiringInboxContainerFragment instance,
      InboxDesignVisibility inboxFiltersCase) {
    instance.inboxFiltersCase = inboxFiltersCase;
  }

  public static void injectKafkaTracker(ExpiringInboxContainerFragment instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  public static void injectPreferenceHelper(ExpiringInboxContainerFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Takes the concrete ProjectTracking, not the IProjectTracking interface that
   * SwitcherKibanaTracking receives.
   */
  public static void injectProjectTracking(ExpiringInboxContainerFragment instance,
      ProjectTracking projectTracking) {
    instance.projectTracking = projectTracking;
  }

  /**
   * Like SwitcherListingStackFragment, this fragment gets the general ViewModelProvider.Factory
   * rather than a factory for a single view model type.
   */
  public static void injectViewModelFactory(ExpiringInboxContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
