/*
 * Writes each tracker straight into the matching public lateinit field of the gallery photo list.
 * All three must be written before the fragment uploads, because trackUpload reads every one of
 * them.
 */
package com.zalvara.android.ui.photo.gallery;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

/**
 * Sets the trackers of the gallery's photo list.
 */
public final class GalleryPhotoListMembersInjector {
    public static void injectAnalyticsTracker(GalleryPhotoListFragment fragment, TrackerManager trackerManager) {
        fragment.analyticsTracker = trackerManager;
    }

    public static void injectSnowPlowKafkaTracker(GalleryPhotoListFragment fragment, SnowPlowKafkaTracker kafkaTracker) {
        fragment.snowPlowKafkaTracker = kafkaTracker;
    }

    public static void injectPhotoViewModel(GalleryPhotoListFragment fragment, PhotoAnalyticsTracker photoViewModel) {
        fragment.photoViewModel = photoViewModel;
    }
}
