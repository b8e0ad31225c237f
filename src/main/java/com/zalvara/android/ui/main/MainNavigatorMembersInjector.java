/*
 * Static setters that assign MainNavigator's package-private eventTracker and intentFactory
 * fields, letting dependency injection fill an already constructed navigator.
 */
package com.zalvara.android.ui.main;

import com.zalvara.android.di.helper.IntentFactory;
import com.zalvara.android.tracking.events.TrackerManager;


public final class MainNavigatorMembersInjector {

    public static void injectEventTracker(MainNavigator instance, TrackerManager eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectIntentFactory(MainNavigator instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }
}
