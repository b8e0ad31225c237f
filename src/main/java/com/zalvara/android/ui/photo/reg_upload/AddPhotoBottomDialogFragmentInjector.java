package com.zalvara.android.ui.photo.reg_upload;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import dagger.MembersInjector;

/**
 * Dagger member injector; injectMembers sets nothing, so each field gets its value only when a
 * caller invokes the matching static inject method.
 */
public final class AddPhotoBottomDialogFragmentInjector implements MembersInjector<AddPhotoBottomDialogFragment> {
  @Override
  public void injectMembers(AddPhotoBottomDialogFragment instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectTracker(AddPhotoBottomDialogFragment instance, SnowPlowKafkaTracker tracker) {
    instance.kafkaTracker = tracker;
  }

  /**
   * The parameter name says callback but the value is a PhotoAnalyticsTracker stored in
   * projectTracking.
   */
  public static void injectPhotoUploadCallback(AddPhotoBottomDialogFragment instance,
      PhotoAnalyticsTracker photoUploadCallback) {
    instance.projectTracking = photoUploadCallback;
  }

  public static void injectPhotoTracking(AddPhotoBottomDialogFragment instance,
      TrackerManager photoTracking) {
    instance.trackerManager = photoTracking;
  }
}
