/*
 * Assigns the activity's injected fields directly, one static method per field. Each call
 * overwrites the field with the given value, null included, and nothing checks the order in which
 * the three run.
 */
package com.zalvara.android.ui.inbox.expiring.listing;

import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/** Sets the fields of ExpiringListInboxActivity that the component injects. */
public final class ExpiringListInboxActivity_MembersInjector {
  private ExpiringListInboxActivity_MembersInjector() {
  }

  public static void injectExpiringInterestCase(ExpiringListInboxActivity instance,
      ExpiringInterestCase expiringInterestCase) {
    // Direct assignment needs the field to be visible from this package.
    instance.expiringInterestCase = expiringInterestCase;
  }

  public static void injectKafkaTracker(ExpiringListInboxActivity instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  public static void injectProjectTracking(ExpiringListInboxActivity instance,
      ProjectTracking projectTracking) {
    instance.projectTracking = projectTracking;
  }
}
