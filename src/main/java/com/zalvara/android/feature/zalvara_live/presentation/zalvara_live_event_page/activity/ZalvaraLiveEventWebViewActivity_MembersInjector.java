/*
 * Static setter that hands a ZalvaraLiveTracker to a ZalvaraLiveEventWebViewActivity by writing
 * its zalvaraLiveTracker field directly.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity;

import dagger.MembersInjector;

import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker;

public final class ZalvaraLiveEventWebViewActivity_MembersInjector {
    public static void injectZalvaraLiveTracker(ZalvaraLiveEventWebViewActivity activity, ZalvaraLiveTracker zalvaraLiveTracker) {
        activity.zalvaraLiveTracker = zalvaraLiveTracker;
    }
}
