/*
 * Static setters that each copy one dependency into a field of a ChatWindowFragmentV2 in this
 * package, with sixteen setters for sixteen distinct fields. Two of them take an ExperimentBucket:
 * injectPrimaryExperimentBucket fills chatUIRevampBucket and injectSecondaryExperimentBucket fills
 * secondaryExperimentBucket. Because the types match, passing the buckets to the wrong setters
 * swaps them silently. Nothing is null-checked, and no order is imposed between calls, but a field
 * is unset until its setter runs.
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

public final class ChatWindowFragmentV2MembersInjector {
    /**
     * The AppRatingLauncher lands in appRatingLauncher.
     */
    public static void injectRatingManager(ChatWindowFragmentV2 chatWindowFragmentV2, AppRatingLauncher appRatingLauncher) {
        chatWindowFragmentV2.appRatingLauncher = appRatingLauncher;
    }

    /**
     * The field chatUIRevampBucket uses an upper-case UI here, unlike chatUiRevampBucket in
     * ChatWindowFragment.
     */
    public static void injectPrimaryExperimentBucket(ChatWindowFragmentV2 chatWindowFragmentV2, ExperimentBucket experimentBucket) {
        chatWindowFragmentV2.chatUIRevampBucket = experimentBucket;
    }

    /**
     * Takes the ChatWindowTracker and stores it in chatWindowTracking.
     */
    public static void injectChatUseCase(ChatWindowFragmentV2 chatWindowFragmentV2, ChatWindowTracker chatWindowTracker) {
        chatWindowFragmentV2.chatWindowTracking = chatWindowTracker;
    }

    /**
     * The AppCtaTracker goes into ctaTracking.
     */
    public static void injectTracker(ChatWindowFragmentV2 chatWindowFragmentV2, AppCtaTracker appCtaTracker) {
        chatWindowFragmentV2.ctaTracking = appCtaTracker;
    }

    /**
     * AppCoroutineDispatchers go into the field named dispatchersFactory.
     */
    public static void injectDispatchers(ChatWindowFragmentV2 chatWindowFragmentV2, AppCoroutineDispatchers dispatchers) {
        chatWindowFragmentV2.dispatchersFactory = dispatchers;
    }

    /**
     * In this fragment the field keeps the name getProfilesForCall.
     */
    public static void injectGetProfilesForCall(ChatWindowFragmentV2 chatWindowFragmentV2, GetProfilesForCall getProfilesForCall) {
        chatWindowFragmentV2.getProfilesForCall = getProfilesForCall;
    }

    public static void injectMeetPermissionState(ChatWindowFragmentV2 chatWindowFragmentV2, MeetPermissionState meetPermissionState) {
        chatWindowFragmentV2.meetPermissionState = meetPermissionState;
    }

    public static void injectPreferenceHelper(ChatWindowFragmentV2 chatWindowFragmentV2, AppPreferenceHelper appPreferenceHelper) {
        chatWindowFragmentV2.preferenceHelper = appPreferenceHelper;
    }

    /**
     * The PremiumPitchType is stored as given in premiumPitchType.
     */
    public static void injectPremiumPitchType(ChatWindowFragmentV2 chatWindowFragmentV2, PremiumPitchType premiumPitchType) {
        chatWindowFragmentV2.premiumPitchType = premiumPitchType;
    }

    /**
     * The ProfileDetailsIntentHandler is stored as profileDetailsIntentHandler.
     */
    public static void injectProfileDetailRouter(ChatWindowFragmentV2 chatWindowFragmentV2, ProfileDetailsIntentHandler profileDetailsIntentHandler) {
        chatWindowFragmentV2.profileDetailsIntentHandler = profileDetailsIntentHandler;
    }

    /**
     * Stores a ready RelationshipViewModel, not one built through the viewModelFactory set below.
     */
    public static void injectRelationshipRouter(ChatWindowFragmentV2 chatWindowFragmentV2, RelationshipViewModel relationshipViewModel) {
        chatWindowFragmentV2.relationshipViewModel = relationshipViewModel;
    }

    /**
     * The ReportProfileUseCase is held in reportProfile.
     */
    public static void injectMeetUseCase(ChatWindowFragmentV2 chatWindowFragmentV2, ReportProfileUseCase meetUseCase) {
        chatWindowFragmentV2.reportProfile = meetUseCase;
    }

    /**
     * The meet manager and the meet repo are separate fields, zalvaraMeetManager and
     * zalvaraMeetRepo.
     */
    public static void injectMeetManager(ChatWindowFragmentV2 chatWindowFragmentV2, IZalvaraMeetManager iZalvaraMeetManager) {
        chatWindowFragmentV2.zalvaraMeetManager = iZalvaraMeetManager;
    }

    public static void injectMeetRepo(ChatWindowFragmentV2 chatWindowFragmentV2, IZalvaraMeetRepo iZalvaraMeetRepo) {
        chatWindowFragmentV2.zalvaraMeetRepo = iZalvaraMeetRepo;
    }

    /**
     * This takes the same ExperimentBucket type as the primary setter, and only the target field
     * tells the two apart.
     */
    public static void injectSecondaryExperimentBucket(ChatWindowFragmentV2 chatWindowFragmentV2, ExperimentBucket experimentBucket) {
        chatWindowFragmentV2.secondaryExperimentBucket = experimentBucket;
    }

    /**
     * The ViewModelProvider.Factory goes into viewModelFactory.
     */
    public static void injectViewModelFactory(ChatWindowFragmentV2 chatWindowFragmentV2, ViewModelProvider.Factory viewModelFactory) {
        chatWindowFragmentV2.viewModelFactory = viewModelFactory;
    }
}
