/*
 * Static setters that write a contextual photo launcher, a journey tracker factory, a view model
 * provider and a profile type mapper into a MoreMatchesDelegate's package-visible fields.
 */
package com.zalvara.android.ui.matches.more.delegates;

import com.zalvara.android.tracking.journey.JourneyTrackerFactory;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.matches.more.MoreMatchViewModel;

import javax.inject.Provider;

public final class ContextualDelegateMembersInjector {
    public static void setContextualPhoto(MoreMatchesDelegate moreMatchesDelegate, ContextualPhotoLauncher contextualPhotoLauncher) {
        moreMatchesDelegate.contextualPhotoLauncher = contextualPhotoLauncher;
    }

    public static void setTracking(MoreMatchesDelegate moreMatchesDelegate, JourneyTrackerFactory journeyTrackerFactory) {
        moreMatchesDelegate.eventJourneyCompat = journeyTrackerFactory;
    }

    /**
     * The delegate receives the Provider itself, so no MoreMatchViewModel is resolved until the
     * delegate calls get on it.
     */
    public static void setPresenterProvider(MoreMatchesDelegate moreMatchesDelegate, Provider<MoreMatchViewModel> provider) {
        moreMatchesDelegate.moreMatchViewModel = provider;
    }

    /**
     * Writes the mapper into typeFinder, the same field name that MoreMatchesFragmentInjector
     * fills on the fragment.
     */
    public static void setDelegateHelper(MoreMatchesDelegate moreMatchesDelegate, ProfileTypeMapper profileTypeMapper) {
        moreMatchesDelegate.typeFinder = profileTypeMapper;
    }
}
