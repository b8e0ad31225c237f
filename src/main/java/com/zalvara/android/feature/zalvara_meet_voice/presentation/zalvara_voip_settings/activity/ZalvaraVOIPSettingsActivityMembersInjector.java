package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity;

import androidx.lifecycle.r0;

import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills three fields of ZalvaraVOIPSettingsActivity. Here injectViewModelFactory really sets the
 * r0.b factory, unlike in the other Meet injectors.
 */
public final class ZalvaraVOIPSettingsActivityMembersInjector implements MembersInjector<ZalvaraVOIPSettingsActivity> {
  private final Provider<r0.b> viewModelFactoryProvider;

  private final Provider<MeetEventTracker> zalvaraMeetTrackerProvider;

  private final Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider;

  public ZalvaraVOIPSettingsActivityMembersInjector(Provider<r0.b> viewModelFactoryProvider,
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider,
      Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.zalvaraMeetPermissionStateProvider = zalvaraMeetPermissionStateProvider;
  }

  @Override
  public void injectMembers(ZalvaraVOIPSettingsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // injectChatHelper stores a MeetEventTracker in zalvaraMeetTracker, not a chat helper.
    injectChatHelper(instance, zalvaraMeetTrackerProvider.get());
    injectMeetPermissionState(instance, zalvaraMeetPermissionStateProvider.get());
  }

  public static void injectViewModelFactory(ZalvaraVOIPSettingsActivity instance,
      r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChatHelper(ZalvaraVOIPSettingsActivity instance,
      MeetEventTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }

  public static void injectMeetPermissionState(ZalvaraVOIPSettingsActivity instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }
}
