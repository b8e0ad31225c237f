/*
 * Static setters that write each collaborator into a package-visible field of an existing
 * MoreMatchesFragment. They return nothing and check nothing, so a null argument is stored as
 * null. The fragment's fields stay unset until the matching setter has run. Setter names do not
 * always match the field they write, so the field named in each body is the one to follow when
 * changing them.
 */
package com.zalvara.android.ui.matches.more;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.factory.GlobalBroadcast;
import com.zalvara.android.tracking.journey.JourneyTrackerFactory;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

public final class MoreMatchesFragmentInjector {

    public static void setDispatchers(MoreMatchesFragment moreMatchesFragment, AppCoroutineDispatchers appCoroutineDispatchers) {
        moreMatchesFragment.appCoroutineDispatchers = appCoroutineDispatchers;
    }

    public static void setAppRating(MoreMatchesFragment moreMatchesFragment, AppRatingLauncher appRatingLauncher) {
        moreMatchesFragment.appRatingLauncher = appRatingLauncher;
    }

    /**
     * The JourneyTrackerFactory goes into the field named eventJourneyCompat.
     */
    public static void setTracking(MoreMatchesFragment moreMatchesFragment, JourneyTrackerFactory journeyTrackerFactory) {
        moreMatchesFragment.eventJourneyCompat = journeyTrackerFactory;
    }

    public static void setBroadcaster(MoreMatchesFragment moreMatchesFragment, GlobalBroadcast globalBroadcast) {
        moreMatchesFragment.globalBroadcast = globalBroadcast;
    }

    public static void setPreferences(MoreMatchesFragment moreMatchesFragment, AppPreferenceHelper appPreferenceHelper) {
        moreMatchesFragment.appPreferenceHelper = appPreferenceHelper;
    }

    public static void setProfileDetail(MoreMatchesFragment moreMatchesFragment, ProfileDetailsIntentHandler profileDetailsIntentHandler) {
        moreMatchesFragment.profileDetailsIntentHandler = profileDetailsIntentHandler;
    }

    /**
     * ProfileDetailActions is stored in the field named repo, not in a field named after the type.
     */
    public static void setDetailTarget(MoreMatchesFragment moreMatchesFragment, ProfileDetailActions profileDetailActions) {
        moreMatchesFragment.repo = profileDetailActions;
    }

    public static void setTrueViewTracking(MoreMatchesFragment moreMatchesFragment, TrueViewTracking trueViewTracking) {
        moreMatchesFragment.trueViewTracking = trueViewTracking;
    }


    /**
     * The ProfileTypeMapper is stored in typeFinder, the same field name the delegate injector
     * uses for its own mapper.
     */
    public static void setDelegate(MoreMatchesFragment moreMatchesFragment, ProfileTypeMapper profileTypeMapper) {
        moreMatchesFragment.typeFinder = profileTypeMapper;
    }
}
