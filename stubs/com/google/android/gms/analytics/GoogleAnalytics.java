// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Play services' Google Analytics,
// whose implementation no registry serves): one instance per process that makes the trackers.
// The hits that they are sent stay in memory (Tracker.getSentHits); nothing leaves the device.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
