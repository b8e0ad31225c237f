package com.zalvara.android.ui.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.common.arch.livedata.event.LiveEventData;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.di.factory.ProfileSettingsViewModel;
import com.zalvara.android.feature.hq_profile.HQProfileTracker;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.main.chatstatus.ProfileTypeLabelMapper;
import com.zalvara.android.ui.matches.revamp.data.BannerRepo;
import com.zalvara.android.ui.matches.revamp.nudge.NudgeExperiments;
import com.zalvara.android.ui.profile.detail.ProfileDetailNavigator;
import com.zalvara.android.ui.view_contact.ViewContactRepository;
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;

import kotlin.Pair;

// Field injection helpers for MatchesFragment2.
public final class MatchesFragment2_MembersInjector {

    /**
     * Each inject method writes one field on an already constructed fragment, without checks. A
     * null passed in is stored as is and fails only when the fragment uses the field.
     */
    public static void injectBackgroundExecutor(MatchesFragment2 instance, com.melvozo.helpers.b.a backgroundExecutor) {
        instance.backgroundExecutor = backgroundExecutor;
    }

    public static void injectBannerInjector(MatchesFragment2 instance, MatchesBannerInjector bannerInjector) {
        instance.bannerInjector = bannerInjector;
    }

    public static void injectBannerRepo(MatchesFragment2 instance, BannerRepo bannerRepo) {
        instance.bannerRepo = bannerRepo;
    }

    /**
     * The method name mentions a Boolean provider but the field written is bookmarkStateLiveData.
     * Callers go by the method name, and the field stays as the fragment declares it.
     */
    public static void injectBooleanProvider(MatchesFragment2 instance, LiveEventData<Boolean> bookmarkStateLiveData) {
        instance.bookmarkStateLiveData = bookmarkStateLiveData;
    }

    public static void injectCompleteYourProfileHelper(MatchesFragment2 instance, CompleteYourProfileHelper completeYourProfileHelper) {
        instance.completeYourProfileHelper = completeYourProfileHelper;
    }

    public static void injectContextualPhotoHelper(MatchesFragment2 instance, ContextualPhotoLauncher contextualPhotoHelper) {
        instance.contextualPhotoHelper = contextualPhotoHelper;
    }

    public static void injectCrossPlatformTracking(MatchesFragment2 instance, CrossPlatformProjectTracking crossPlatformTracking) {
        instance.crossPlatformTracking = crossPlatformTracking;
    }

    public static void injectHqProfileTracker(MatchesFragment2 instance, HQProfileTracker hqProfileTracker) {
        instance.hqProfileTracker = hqProfileTracker;
    }

    /**
     * Stores the pair holder in integrationLiveData. The Boolean and Integer types must match the
     * field's generic declaration, or the call does not compile.
     */
    public static void injectBooleanIntegerProvider(MatchesFragment2 instance, LiveEventData<Pair<Boolean, Integer>> integrationLiveData) {
        instance.integrationLiveData = integrationLiveData;
    }

    public static void injectNudgeHelper(MatchesFragment2 instance, NudgeExperiments nudgeHelper) {
        instance.nudgeHelper = nudgeHelper;
    }

    /**
     * Replacing the field after the fragment has started using it leaves earlier consumers holding
     * the old cache. The write is meant to happen before first use.
     */
    public static void injectPagingRepo(MatchesFragment2 instance, ProfilePagingCache pagingRepo) {
        instance.pagingRepo = pagingRepo;
    }

    public static void injectPreferenceHelper(MatchesFragment2 instance, IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectProfileDetailNavigator(MatchesFragment2 instance, ProfileDetailNavigator profileDetailNavigator) {
        instance.profileDetailNavigator = profileDetailNavigator;
    }

    public static void injectProfileSettingsHelper(MatchesFragment2 instance, ProfileSettingsViewModel profileSettingsHelper) {
        instance.profileSettingsHelper = profileSettingsHelper;
    }

    /**
     * The name says refineDataProvider, but the type written is ProfileTypeLabelMapper. Renaming
     * either side breaks callers that reach the field by this method.
     */
    public static void injectRefineDataProvider(MatchesFragment2 instance, ProfileTypeLabelMapper refineDataProvider) {
        instance.refineDataProvider = refineDataProvider;
    }

    public static void injectTrackingHelper(MatchesFragment2 instance, TrackerManager trackingHelper) {
        instance.trackingHelper = trackingHelper;
    }

    public static void injectTrueViewTracking(MatchesFragment2 instance, TrueViewTracking trueViewTracking) {
        instance.trueViewTracking = trueViewTracking;
    }

    public static void injectViewContactHelper(MatchesFragment2 instance, ViewContactRepository viewContactHelper) {
        instance.viewContactHelper = viewContactHelper;
    }

    /**
     * The fragment needs this factory before it creates its view models. Injecting it late leaves
     * the field null at that point.
     */
    public static void injectViewModelFactory(MatchesFragment2 instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Each call overwrites any earlier value, so calling it twice keeps only the last tracker.
     */
    public static void injectViewedUnviewedBatchTracking(MatchesFragment2 instance, ViewedUnviewedBatchTracking viewedUnviewedBatchTracking) {
        instance.viewedUnviewedBatchTracking = viewedUnviewedBatchTracking;
    }
}
