/*
 * Static setters that each copy one dependency into a field of a ChatWindowFragment in this
 * package, with fifteen setters for fifteen distinct fields. No setter checks for null or returns
 * a value. Because no two setters touch the same field, the calls can run in any order, but the
 * fragment must not read a field before its setter has run. A ready RelationshipViewModel is
 * injected alongside the ViewModelProvider.Factory, so that view model does not come from the
 * factory here.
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

public final class ChatWindowFragmentMembersInjector {
    /**
     * The stored value is an AppRatingLauncher, written to appRatingLauncher.
     */
    public static void injectRatingManager(ChatWindowFragment chatWindowFragment, AppRatingLauncher appRatingLauncher) {
        chatWindowFragment.appRatingLauncher = appRatingLauncher;
    }

    /**
     * This is the only ExperimentBucket setter here. The bucket lands in chatUiRevampBucket,
     * spelled with a lower-case i, unlike the V2 field chatUIRevampBucket.
     */
    public static void injectExperimentBucket(ChatWindowFragment chatWindowFragment, ExperimentBucket experimentBucket) {
        chatWindowFragment.chatUiRevampBucket = experimentBucket;
    }

    /**
     * Takes a ChatWindowTracker, not a use case, and stores it in chatWindowTracking.
     */
    public static void injectChatUseCase(ChatWindowFragment chatWindowFragment, ChatWindowTracker chatWindowTracker) {
        chatWindowFragment.chatWindowTracking = chatWindowTracker;
    }

    public static void injectTracker(ChatWindowFragment chatWindowFragment, AppCtaTracker appCtaTracker) {
        chatWindowFragment.ctaTracking = appCtaTracker;
    }

    /**
     * AppCoroutineDispatchers are stored under the field name dispatchersFactory.
     */
    public static void injectDispatchers(ChatWindowFragment chatWindowFragment, AppCoroutineDispatchers dispatchers) {
        chatWindowFragment.dispatchersFactory = dispatchers;
    }

    /**
     * The field is profilesForCall in this fragment, whereas V2 and V3 name it getProfilesForCall.
     */
    public static void injectGetProfilesForCall(ChatWindowFragment chatWindowFragment, GetProfilesForCall getProfilesForCall) {
        chatWindowFragment.profilesForCall = getProfilesForCall;
    }

    public static void injectMeetPermissionState(ChatWindowFragment chatWindowFragment, MeetPermissionState meetPermissionState) {
        chatWindowFragment.meetPermissionState = meetPermissionState;
    }

    public static void injectPreferenceHelper(ChatWindowFragment chatWindowFragment, AppPreferenceHelper appPreferenceHelper) {
        chatWindowFragment.preferenceHelper = appPreferenceHelper;
    }

    /**
     * The PremiumPitchType value is held as given in premiumPitchType.
     */
    public static void injectPremiumPitchType(ChatWindowFragment chatWindowFragment, PremiumPitchType premiumPitchType) {
        chatWindowFragment.premiumPitchType = premiumPitchType;
    }

    public static void injectProfileDetailRouter(ChatWindowFragment chatWindowFragment, ProfileDetailsIntentHandler profileDetailsIntentHandler) {
        chatWindowFragment.profileDetailsIntentHandler = profileDetailsIntentHandler;
    }

    /**
     * A RelationshipViewModel instance is stored directly in relationshipViewModel, not a router.
     */
    public static void injectRelationshipRouter(ChatWindowFragment chatWindowFragment, RelationshipViewModel relationshipViewModel) {
        chatWindowFragment.relationshipViewModel = relationshipViewModel;
    }

    /**
     * The ReportProfileUseCase is kept as reportProfile.
     */
    public static void injectMeetUseCase(ChatWindowFragment chatWindowFragment, ReportProfileUseCase meetUseCase) {
        chatWindowFragment.reportProfile = meetUseCase;
    }

    /**
     * The meet manager and the meet repo go into separate fields, zalvaraMeetManager and
     * zalvaraMeetRepo.
     */
    public static void injectMeetManager(ChatWindowFragment chatWindowFragment, IZalvaraMeetManager iZalvaraMeetManager) {
        chatWindowFragment.zalvaraMeetManager = iZalvaraMeetManager;
    }

    public static void injectMeetRepo(ChatWindowFragment chatWindowFragment, IZalvaraMeetRepo iZalvaraMeetRepo) {
        chatWindowFragment.zalvaraMeetRepo = iZalvaraMeetRepo;
    }

    /**
     * Stores the ViewModelProvider.Factory in viewModelFactory, separately from the
     * RelationshipViewModel injected above.
     */
    public static void injectViewModelFactory(ChatWindowFragment chatWindowFragment, ViewModelProvider.Factory viewModelFactory) {
        chatWindowFragment.viewModelFactory = viewModelFactory;
    }
}
