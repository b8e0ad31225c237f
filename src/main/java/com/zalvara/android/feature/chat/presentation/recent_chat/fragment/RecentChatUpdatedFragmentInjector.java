package com.zalvara.android.feature.chat.presentation.recent_chat.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase;
import com.zalvara.android.repository.notification.NotificationRepo;
import com.zalvara.android.tracking.listing.ChatListingTracker;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

/**
 * Writes the updated recent chat fragment's injected fields; some method names differ from the
 * field that they fill (the voice call banner method sets the voice calling experiment, the chat
 * view model method the profile detail router, the pending report method the report use case,
 * the tab listener method the dispatchers).
 */
public final class RecentChatUpdatedFragmentInjector {

    public static void injectChatListingTracking(RecentChatUpdatedFragment fragment, ChatListingTracker chatListingTracking) {
        fragment.chatListingTracking = chatListingTracking;
    }

    public static void injectViewModelFactory(RecentChatUpdatedFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectNotificationRepo(RecentChatUpdatedFragment fragment, NotificationRepo notificationRepo) {
        fragment.notificationRepo = notificationRepo;
    }

    public static void injectGetProfilesForCall(RecentChatUpdatedFragment fragment, GetProfilesForCall getProfilesForCall) {
        fragment.getProfilesForCall = getProfilesForCall;
    }

    public static void injectZalvaraMeetRepo(RecentChatUpdatedFragment fragment, IZalvaraMeetRepo zalvaraMeetRepo) {
        fragment.zalvaraMeetRepo = zalvaraMeetRepo;
    }

    public static void injectAppPreferenceHelper(RecentChatUpdatedFragment fragment, AppPreferenceHelper appPreferenceHelper) {
        fragment.appPreferenceHelper = appPreferenceHelper;
    }

    public static void injectVoiceCallBannerListener(RecentChatUpdatedFragment fragment, Provider<ExperimentBucket> voiceCallingExperiment) {
        fragment.voiceCallingExperiment = voiceCallingExperiment;
    }

    public static void injectChatViewModel(RecentChatUpdatedFragment fragment, ProfileDetailsIntentHandler profileDetailsIntentHandler) {
        fragment.profileDetailsIntentHandler = profileDetailsIntentHandler;
    }

    public static void injectMeetPermissionState(RecentChatUpdatedFragment fragment, MeetPermissionState meetPermissionState) {
        fragment.meetPermissionState = meetPermissionState;
    }

    public static void injectPremiumPitchType(RecentChatUpdatedFragment fragment, PremiumPitchType premiumPitchType) {
        fragment.premiumPitchType = premiumPitchType;
    }

    public static void injectPendingReportEvent(RecentChatUpdatedFragment fragment, ReportProfileUseCase reportProfile) {
        fragment.reportProfile = reportProfile;
    }

    public static void injectTabListener(RecentChatUpdatedFragment fragment, AppCoroutineDispatchers dispatchers) {
        fragment.dispatchersFactory = dispatchers;
    }
}
