/*
 * Static setters that each write one dependency straight into its field on a given
 * DrPhotoUploadFragment. Each setter touches a different field, so they can run in any order, and
 * the class keeps no state of its own.
 */
package com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/** Sets the fields of DrPhotoUploadFragment that the component injects. */
public final class DrPhotoUploadFragment_MembersInjector {
  /**
   * Private, so the class is used only through its static setters.
   */
  private DrPhotoUploadFragment_MembersInjector() {
  }

  public static void injectDrPhotoTracker(DrPhotoUploadFragment instance,
      TrackerManager drPhotoTracker) {
    // Plain field writes with no null check: a null argument is stored as given. The fragment's
    // fields must be visible from this package.
    instance.drPhotoTracker = drPhotoTracker;
  }

  public static void injectPreferenceHelper(DrPhotoUploadFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectViewModelFactory(DrPhotoUploadFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKafkaTracker(DrPhotoUploadFragment instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  /**
   * The field named photoViewModel takes a PhotoAnalyticsTracker, and the setter passes that value
   * through unchanged.
   */
  public static void injectPhotoViewModel(DrPhotoUploadFragment instance,
      PhotoAnalyticsTracker photoViewModel) {
    instance.photoViewModel = photoViewModel;
  }
}
