package com.zalvara.android.ui.contextual_photo.ui;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.contextual_photo.PhotoUploadLauncher;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/**
 * Sets the contextual photo sheet's injected fields.
 */
public final class ContextualPhotoBottomSheetMembersInjector {
    public static void injectViewModelFactory(ContextualPhotoBottomSheet sheet, ViewModelProvider.Factory viewModelFactory) {
        sheet.viewModelFactory = viewModelFactory;
    }

    public static void injectPhotoUploadLauncher(ContextualPhotoBottomSheet sheet, PhotoUploadLauncher photoUploadLauncher) {
        sheet.photoUploadLauncher = photoUploadLauncher;
    }

    public static void injectKafkaTracker(ContextualPhotoBottomSheet sheet, SnowPlowKafkaTracker kafkaTracker) {
        sheet.kafkaTracker = kafkaTracker;
    }

    public static void injectPhotoUploadTracker(ContextualPhotoBottomSheet sheet, PhotoAnalyticsTracker photoUploadTracker) {
        sheet.photouploadTracker = photoUploadTracker;
    }

    public static void injectTracker(ContextualPhotoBottomSheet sheet, TrackerManager tracker) {
        sheet.tracker = tracker;
    }
}
