/*
 * Static setters that store a ViewModelProvider.Factory and a ZalvaraLiveTracker into a
 * ZalvaraLiveWidgetView's fields.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker;

public final class ZalvaraLiveWidgetView_MembersInjector {
    public static void injectFactory(ZalvaraLiveWidgetView view, ViewModelProvider.Factory factory) {
        view.factory = factory;
    }

    /**
     * The tracker goes into the field named zalvaraLiveTracking; each call overwrites the previous
     * value.
     */
    public static void injectZalvaraLiveTracking(ZalvaraLiveWidgetView view, ZalvaraLiveTracker zalvaraLiveTracker) {
        view.zalvaraLiveTracking = zalvaraLiveTracker;
    }
}
