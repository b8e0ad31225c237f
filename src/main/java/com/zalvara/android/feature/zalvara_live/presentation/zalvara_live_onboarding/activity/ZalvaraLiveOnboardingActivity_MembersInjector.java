/*
 * Static setters that supply a ZalvaraLiveOnboardingActivity with an AppPreferenceHelper, a
 * PersistablePreferencesHelper and a ZalvaraLiveTracker by writing its fields directly. The
 * methods are independent, so they may run in any order. Each call overwrites the field it targets
 * without checking its argument.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity;

import dagger.MembersInjector;

import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper;

public final class ZalvaraLiveOnboardingActivity_MembersInjector {
    public static void injectPreferenceHelper(ZalvaraLiveOnboardingActivity activity, AppPreferenceHelper appPreferenceHelper) {
        activity.preferenceHelper = appPreferenceHelper;
    }

    public static void injectPersistablePreferences(ZalvaraLiveOnboardingActivity activity, PersistablePreferencesHelper persistablePreferencesHelper) {
        // The persistable helper has its own type and field, separate from preferenceHelper.
        activity.persistablePreferences = persistablePreferencesHelper;
    }

    public static void injectZalvaraLiveTracker(ZalvaraLiveOnboardingActivity activity, ZalvaraLiveTracker zalvaraLiveTracker) {
        activity.zalvaraLiveTracker = zalvaraLiveTracker;
    }
}
