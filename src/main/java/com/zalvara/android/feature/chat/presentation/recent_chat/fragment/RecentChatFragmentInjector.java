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

/** Sets the fields of RecentChatFragment that the component injects. */
public final class RecentChatFragmentInjector {
  private RecentChatFragmentInjector() {
  }

  public static void injectAdapter(RecentChatFragment instance,
      ProfileDetailsIntentHandler adapter) {
    instance.profileDetailsIntentHandler = adapter;
  }

  public static void injectConnector(RecentChatFragment instance,
      AppCoroutineDispatchers connector) {
    instance.dispatchersFactory = connector;
  }

  public static void injectMeetPermissionState(RecentChatFragment instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  public static void injectNotificationRepository(RecentChatFragment instance,
      NotificationRepo notificationRepository) {
    instance.notificationRepo = notificationRepository;
  }

  public static void injectPremiumPitchType(RecentChatFragment instance,
      PremiumPitchType premiumPitchType) {
    instance.premiumPitchType = premiumPitchType;
  }

  public static void injectProfilesForCall(RecentChatFragment instance,
      GetProfilesForCall profilesForCall) {
    instance.getProfilesForCall = profilesForCall;
  }

  public static void injectReportProfile(RecentChatFragment instance,
      ReportProfileUseCase reportProfile) {
    instance.reportProfile = reportProfile;
  }

  public static void injectViewModelFactory(RecentChatFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectZalvaraMeetRepo(RecentChatFragment instance,
      IZalvaraMeetRepo zalvaraMeetRepo) {
    instance.zalvaraMeetRepo = zalvaraMeetRepo;
  }
}
