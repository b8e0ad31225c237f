/*
 * Static setters that each copy one dependency into a field of a ChatWindowFragmentV3 in this
 * package, with fifteen setters for fifteen distinct fields. Unlike V2 there is a single
 * ExperimentBucket setter, and it writes to the field experimentBucket. No setter validates its
 * argument or returns a value. Since none of them overlap, the calls may come in any order, and
 * the fragment can read a field only after its setter has run.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase;
import com.zalvara.android.chat.tracking.ChatWindowTracker;
import com.zalvara.android.tracking.AppCtaTracker;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.utils.AppCoroutineDispatchers;

public final class ChatWindowFragmentV3MembersInjector {
    /**
     * The AppRatingLauncher lands in appRatingLauncher.
     */
    public static void injectRatingManager(ChatWindowFragmentV3 chatWindowFragmentV3, AppRatingLauncher appRatingLauncher) {
        chatWindowFragmentV3.appRatingLauncher = appRatingLauncher;
    }

    /**
     * The one bucket is stored under the plain name experimentBucket, with no revamp or secondary
     * split as in the other chat window fragments.
     */
    public static void injectExperimentBucket(ChatWindowFragmentV3 chatWindowFragmentV3, ExperimentBucket experimentBucket) {
        chatWindowFragmentV3.experimentBucket = experimentBucket;
    }

    /**
     * Takes a ChatWindowTracker, not a use case, and stores it in chatWindowTracking.
     */
    public static void injectChatUseCase(ChatWindowFragmentV3 chatWindowFragmentV3, ChatWindowTracker chatWindowTracker) {
        chatWindowFragmentV3.chatWindowTracking = chatWindowTracker;
    }

    /**
     * The AppCtaTracker goes into ctaTracking.
     */
    public static void injectTracker(ChatWindowFragmentV3 chatWindowFragmentV3, AppCtaTracker appCtaTracker) {
        chatWindowFragmentV3.ctaTracking = appCtaTracker;
    }

    /**
     * AppCoroutineDispatchers are kept under the field name dispatchersFactory.
     */
    public static void injectDispatchers(ChatWindowFragmentV3 chatWindowFragmentV3, AppCoroutineDispatchers dispatchers) {
        chatWindowFragmentV3.dispatchersFactory = dispatchers;
    }

    /**
     * The field name matches V2's getProfilesForCall, not the profilesForCall used by
     * ChatWindowFragment.
     */
    public static void injectGetProfilesForCall(ChatWindowFragmentV3 chatWindowFragmentV3, GetProfilesForCall getProfilesForCall) {
        chatWindowFragmentV3.getProfilesForCall = getProfilesForCall;
    }

    /**
     * The MeetPermissionState object is stored as given in meetPermissionState.
     */
    public static void injectMeetPermissionState(ChatWindowFragmentV3 chatWindowFragmentV3, MeetPermissionState meetPermissionState) {
        chatWindowFragmentV3.meetPermissionState = meetPermissionState;
    }

    public static void injectPreferenceHelper(ChatWindowFragmentV3 chatWindowFragmentV3, AppPreferenceHelper appPreferenceHelper) {
        chatWindowFragmentV3.preferenceHelper = appPreferenceHelper;
    }

    /**
     * The PremiumPitchType is held in premiumPitchType.
     */
    public static void injectPremiumPitchType(ChatWindowFragmentV3 chatWindowFragmentV3, PremiumPitchType premiumPitchType) {
        chatWindowFragmentV3.premiumPitchType = premiumPitchType;
    }

    /**
     * The ProfileDetailsIntentHandler is stored as profileDetailsIntentHandler.
     */
    public static void injectProfileDetailRouter(ChatWindowFragmentV3 chatWindowFragmentV3, ProfileDetailsIntentHandler profileDetailsIntentHandler) {
        chatWindowFragmentV3.profileDetailsIntentHandler = profileDetailsIntentHandler;
    }

    /**
     * A ready RelationshipViewModel is stored directly, not one produced by the viewModelFactory
     * set below.
     */
    public static void injectRelationshipRouter(ChatWindowFragmentV3 chatWindowFragmentV3, RelationshipViewModel relationshipViewModel) {
        chatWindowFragmentV3.relationshipViewModel = relationshipViewModel;
    }

    /**
     * The ReportProfileUseCase is kept as reportProfile.
     */
    public static void injectMeetUseCase(ChatWindowFragmentV3 chatWindowFragmentV3, ReportProfileUseCase meetUseCase) {
        chatWindowFragmentV3.reportProfile = meetUseCase;
    }

    /**
     * The meet manager and the meet repo go into separate fields, zalvaraMeetManager and
     * zalvaraMeetRepo.
     */
    public static void injectMeetManager(ChatWindowFragmentV3 chatWindowFragmentV3, IZalvaraMeetManager iZalvaraMeetManager) {
        chatWindowFragmentV3.zalvaraMeetManager = iZalvaraMeetManager;
    }

    public static void injectMeetRepo(ChatWindowFragmentV3 chatWindowFragmentV3, IZalvaraMeetRepo iZalvaraMeetRepo) {
        chatWindowFragmentV3.zalvaraMeetRepo = iZalvaraMeetRepo;
    }

    /**
     * The ViewModelProvider.Factory goes into viewModelFactory, separately from the
     * RelationshipViewModel above.
     */
    public static void injectViewModelFactory(ChatWindowFragmentV3 chatWindowFragmentV3, ViewModelProvider.Factory viewModelFactory) {
        chatWindowFragmentV3.viewModelFactory = viewModelFactory;
    }
}
