/*
 * Provides static setters that each assign exactly one field of RecentChatFragment from the value
 * passed in. The setters have no order between them and keep no state, but all must have run
 * before the fragment reads those fields. The value passed in is stored as given, so the fragment
 * holds whatever object the caller supplied.
 */
package com.zalvara.android.feature.chat.presentation.recent_chat.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase;
import com.zalvara.android.repository.notification.NotificationRepo;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.utils.AppCoroutineDispatchers;

/**
 * Writes the recent chat fragment's injected fields; some method names differ from the field that
 * they fill (the adapter method sets the profile detail router, the connector method the
 * dispatchers).
 */
public final class RecentChatFragmentInjector {

    /**
     * The fragment builds its view models through this factory, so the fragment must receive it
     * before it first asks for a view model.
     */
    public static void injectViewModelFactory(RecentChatFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectNotificationRepository(RecentChatFragment fragment, NotificationRepo notificationRepo) {
        fragment.notificationRepo = notificationRepo;
    }

    /**
     * Fills the fragment's getProfilesForCall field, despite the shorter method name.
     */
    public static void injectProfilesForCall(RecentChatFragment fragment, GetProfilesForCall getProfilesForCall) {
        fragment.getProfilesForCall = getProfilesForCall;
    }

    public static void injectZalvaraMeetRepo(RecentChatFragment fragment, IZalvaraMeetRepo zalvaraMeetRepo) {
        fragment.zalvaraMeetRepo = zalvaraMeetRepo;
    }

    /**
     * Despite its name, this stores only the profile detail intent handler; no adapter is touched.
     */
    public static void injectAdapter(RecentChatFragment fragment, ProfileDetailsIntentHandler profileDetailsIntentHandler) {
        fragment.profileDetailsIntentHandler = profileDetailsIntentHandler;
    }

    public static void injectMeetPermissionState(RecentChatFragment fragment, MeetPermissionState meetPermissionState) {
        fragment.meetPermissionState = meetPermissionState;
    }

    public static void injectPremiumPitchType(RecentChatFragment fragment, PremiumPitchType premiumPitchType) {
        fragment.premiumPitchType = premiumPitchType;
    }

    public static void injectReportProfile(RecentChatFragment fragment, ReportProfileUseCase reportProfile) {
        fragment.reportProfile = reportProfile;
    }

    /**
     * The dispatchers stored here are what the fragment reads as dispatchersFactory.
     */
    public static void injectConnector(RecentChatFragment fragment, AppCoroutineDispatchers dispatchers) {
        fragment.dispatchersFactory = dispatchers;
    }
}
