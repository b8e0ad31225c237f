/*
 * Writes dependencies into a BaseDRPagerFragment2 through one static setter per field: app rating,
 * experiment bucket, preferences, tracker and two tracking cases. Each setter assigns directly
 * without a null check. Every setter touches a distinct field, so they can be called in any order.
 * The generic F only carries the fragment's type parameter through.
 */
package com.zalvara.android.ui.profile.pager;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.profile.detail.BaseDRFragment2;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

public final class BaseDRPagerFragmentMembersInjector {
    /**
     * Calling this again overwrites the earlier launcher.
     */
    public static <F extends BaseDRFragment2> void injectAppRating(BaseDRPagerFragment2<F> baseDRPagerFragment2, AppRatingLauncher appRatingLauncher) {
        baseDRPagerFragment2.appRatingLauncher = appRatingLauncher;
    }

    public static <F extends BaseDRFragment2> void injectExperimentBucket(BaseDRPagerFragment2<F> baseDRPagerFragment2, ExperimentBucket experimentBucket) {
        // The experiment bucket is stored in casePremiumProfileAutoMove, not in a field named after the
        // type.
        baseDRPagerFragment2.casePremiumProfileAutoMove = experimentBucket;
    }

    /**
     * The field receives the concrete AppPreferenceHelper, not an interface type.
     */
    public static <F extends BaseDRFragment2> void injectPreferences(BaseDRPagerFragment2<F> baseDRPagerFragment2, AppPreferenceHelper appPreferenceHelper) {
        baseDRPagerFragment2.preferenceHelper = appPreferenceHelper;
    }

    public static <F extends BaseDRFragment2> void injectTracking(BaseDRPagerFragment2<F> baseDRPagerFragment2, TrackerManager trackerManager) {
        baseDRPagerFragment2.tracker = trackerManager;
    }

    /**
     * injectTrueView and injectTruVuTracking set separate fields, trueViewTracking and
     * truvuNewtackingCase, from different types, so neither overwrites the other.
     */
    public static <F extends BaseDRFragment2> void injectTrueView(BaseDRPagerFragment2<F> baseDRPagerFragment2, TrueViewTracking trueViewTracking) {
        baseDRPagerFragment2.trueViewTracking = trueViewTracking;
    }

    public static <F extends BaseDRFragment2> void injectTruVuTracking(BaseDRPagerFragment2<F> baseDRPagerFragment2, TruVuNewTrackingCase truVuNewTrackingCase) {
        baseDRPagerFragment2.truvuNewtackingCase = truVuNewTrackingCase;
    }
}
