/*
 * Writes the component's Kafka tracker and photo analytics tracker straight into the fields of
 * MyPhotosActivity, so neither field can be private to the activity.
 */
package com.zalvara.android.ui.photo;

import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/** Sets the fields of MyPhotosActivity that the component injects. */
public final class MyPhotosActivity_MembersInjector {
  private MyPhotosActivity_MembersInjector() {
  }

  public static void injectKafkaTracker(MyPhotosActivity instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  /**
   * Sets the projectTracking field, which holds a PhotoAnalyticsTracker.
   */
  public static void injectPhotoViewModel(MyPhotosActivity instance,
      PhotoAnalyticsTracker projectTracking) {
    instance.projectTracking = projectTracking;
  }
}
