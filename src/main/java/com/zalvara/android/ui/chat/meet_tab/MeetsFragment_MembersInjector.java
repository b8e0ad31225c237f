/*
 * Assigns each injectable field of a MeetsFragment from a value the caller passes in. The class
 * holds no state, and every method is a static setter that writes exactly one field directly.
 * Because the fields are written straight from this package, they must stay visible to it. Once
 * all setters have run, the fragment has its repositories, trackers, launchers and view model
 * factory.
 */
package com.zalvara.android.ui.chat.meet_tab;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.repository.notification.NotificationRepo;
import com.zalvara.android.tracking.listing.ChatListingTracker;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import javax.inject.Provider;

/** Sets the fields of MeetsFragment that the component injects. */
public final class MeetsFragment_MembersInjector {
  /**
   * Private so the class serves only as a holder of static setters.
   */
  private MeetsFragment_MembersInjector() {
  }

  /**
   * No check is made; whatever is passed, null included, is stored as is and overwrites any
   * earlier value.
   */
  public static void injectChatListingTracking(MeetsFragment instance,
      ChatListingTracker chatListingTracking) {
    instance.chatListingTracking = chatListingTracking;
  }

  public static void injectGetProfilesForCall(MeetsFragment instance,
      GetProfilesForCall getProfilesForCall) {
    instance.getProfilesForCall = getProfilesForCall;
  }

  public static void injectMeetPermissionState(MeetsFragment instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  public static void injectNotificationRepo(MeetsFragment instance,
      NotificationRepo notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }

  public static void injectPremiumPitchLauncher(MeetsFragment instance,
      PremiumPitchLauncher premiumPitchLauncher) {
    instance.premiumPitchLauncher = premiumPitchLauncher;
  }

  public static void injectProfileDetailsIntentHandler(MeetsFragment instance,
      ProfileDetailsIntentHandler profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  public static void injectViewModelFactory(MeetsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is the only setter that stores a Provider, so the fragment receives something it can
   * query later rather than a bucket fixed at injection time.
   */
  public static void injectVoiceCallingExperiment(MeetsFragment instance,
      Provider<ExperimentBucket> voiceCallingExperiment) {
    instance.voiceCallingExperiment = voiceCallingExperiment;
  }

  public static void injectZalvaraMeetManager(MeetsFragment instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  public static void injectZalvaraMeetRepo(MeetsFragment instance,
      IZalvaraMeetRepo zalvaraMeetRepo) {
    instance.zalvaraMeetRepo = zalvaraMeetRepo;
  }
}
