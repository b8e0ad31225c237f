/*
 * Static setters that place the three tracking objects into a FacebookPhotoListFragment. Each one
 * writes a single field of the target and nothing else, so the fields must be reachable from this
 * package.
 */
package com.zalvara.android.ui.photo.facebook;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

public final class FacebookPhotoListFragmentInjector {
    public static void injectSnowPlowKafkaTracker(FacebookPhotoListFragment target, SnowPlowKafkaTracker snowPlow) {
        target.snowPlowKafkaTracker = snowPlow;
    }

    public static void injectPhotoAnalyticsTracker(FacebookPhotoListFragment target, PhotoAnalyticsTracker handler) {
        target.photoAnalyticsTracker = handler;
    }

    public static void injectTrackerManager(FacebookPhotoListFragment target, TrackerManager trackingEvents) {
        target.trackerManager = trackingEvents;
    }


}
