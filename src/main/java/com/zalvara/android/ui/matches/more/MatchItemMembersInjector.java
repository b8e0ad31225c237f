/*
 * Static setters that write collaborators straight into package-visible fields of a
 * MoreMatchesAdapter, so the adapter must exist before they run.
 */
package com.zalvara.android.ui.matches.more;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.tracking.journey.JourneyTrackerFactory;
import com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate;

public final class MatchItemMembersInjector {

    public static void setTrackingEvents(MoreMatchesAdapter moreMatchesAdapter, JourneyTrackerFactory journeyTrackerFactory) {
        moreMatchesAdapter.eventJourneyCompat = journeyTrackerFactory;
    }

    /**
     * The LoaderDelegate lands in loaderPlaceHolderDelegate, whatever the method name suggests.
     */
    public static void setActionHandler(MoreMatchesAdapter moreMatchesAdapter, LoaderDelegate loaderPlaceHolderDelegate) {
        moreMatchesAdapter.loaderPlaceHolderDelegate = loaderPlaceHolderDelegate;
    }

    /**
     * Each setter overwrites its field, so calling one twice keeps only the last value.
     */
    public static void setTrackingListener(MoreMatchesAdapter moreMatchesAdapter, TrackerManager trackerManager) {
        moreMatchesAdapter.trackerManager = trackerManager;
    }
}
