/*
 * Static setters that write each injected tracker straight into a PhotoUploadStoppageFragment
 * field. The class cannot be instantiated, and nothing here reads the fields back.
 */
package com.zalvara.android.ui.stoppage;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/** Sets the fields of PhotoUploadStoppageFragment that the component injects. */
public final class PhotoUploadStoppageFragmentMembersInjector {
  private PhotoUploadStoppageFragmentMembersInjector() {
  }

  public static void injectKafkaTracker(PhotoUploadStoppageFragment instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  public static void injectPhotoUploadTracker(PhotoUploadStoppageFragment instance,
      PhotoAnalyticsTracker photoUploadTracker) {
    // The PhotoAnalyticsTracker argument is stored in the field named projectTracking, not in a
    // field named after the parameter.
    instance.projectTracking = photoUploadTracker;
  }

  public static void injectTrackerManager(PhotoUploadStoppageFragment instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
