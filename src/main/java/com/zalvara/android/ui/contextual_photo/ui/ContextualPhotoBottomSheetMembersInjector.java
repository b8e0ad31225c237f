/*
 * Holds static setters, one per injected dependency, and each writes its argument straight into a
 * field of the given bottom sheet, replacing any earlier value. The private constructor means the
 * class is only used through these methods. No null check or call order is enforced here, so the
 * sheet must be filled before it reads these fields.
 */
package com.zalvara.android.ui.contextual_photo.ui;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.contextual_photo.PhotoUploadLauncher;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/** Sets the fields of ContextualPhotoBottomSheet that the component injects. */
public final class ContextualPhotoBottomSheetMembersInjector {
  private ContextualPhotoBottomSheetMembersInjector() {
  }

  public static void injectKafkaTracker(ContextualPhotoBottomSheet instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  public static void injectPhotoUploadLauncher(ContextualPhotoBottomSheet instance,
      PhotoUploadLauncher photoUploadLauncher) {
    instance.photoUploadLauncher = photoUploadLauncher;
  }

  public static void injectPhotoUploadTracker(ContextualPhotoBottomSheet instance,
      PhotoAnalyticsTracker photoUploadTracker) {
    // The field is spelled photouploadTracker, unlike the parameter name.
    instance.photouploadTracker = photoUploadTracker;
  }

  /**
   * A different tracker type from the SnowPlowKafkaTracker set by injectKafkaTracker.
   */
  public static void injectTracker(ContextualPhotoBottomSheet instance, TrackerManager tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(ContextualPhotoBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
