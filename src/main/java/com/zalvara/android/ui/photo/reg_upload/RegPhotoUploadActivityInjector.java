/*
 * Copies dependencies into fields of RegPhotoUploadActivity. injectMembers sets nothing, so each
 * field is filled only when its matching static method is called. Each method is a plain
 * assignment that replaces whatever the field held before.
 */
package com.zalvara.android.ui.photo.reg_upload;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import dagger.MembersInjector;

public final class RegPhotoUploadActivityInjector implements MembersInjector<RegPhotoUploadActivity> {
  @Override
  public void injectMembers(RegPhotoUploadActivity instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * Stores the bottom dialog fragment, whose own tracker fields are filled by its separate
   * injector.
   */
  public static void injectAddPhotoFragment(RegPhotoUploadActivity instance,
      AddPhotoBottomDialogFragment addPhotoBottomDialogFragment) {
    instance.addPhotoBottomDialogFragment = addPhotoBottomDialogFragment;
  }

  public static void injectTracker(RegPhotoUploadActivity instance, SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  /**
   * The value goes into projectTracking, not into any callback field.
   */
  public static void injectPhotoUploadCallback(RegPhotoUploadActivity instance,
      PhotoAnalyticsTracker projectTracking) {
    instance.projectTracking = projectTracking;
  }

  public static void injectPhotoTracking(RegPhotoUploadActivity instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  /**
   * The activity keeps this factory for building its view models.
   */
  public static void injectViewModelFactory(RegPhotoUploadActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
