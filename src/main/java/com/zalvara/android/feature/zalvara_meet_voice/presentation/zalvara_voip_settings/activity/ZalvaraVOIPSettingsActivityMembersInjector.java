/*
 * Fills the view model factory, event tracker and permission state of a
 * ZalvaraVOIPSettingsActivity from three providers. injectMembers reads each provider once and
 * hands the value to a static setter that makes a single field assignment. The setters write
 * distinct fields, so their order only decides when each provider is read.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills three fields of ZalvaraVOIPSettingsActivity. Here injectViewModelFactory really sets the
 * ViewModelProvider.Factory factory, unlike in the other Meet injectors.
 */
public final class ZalvaraVOIPSettingsActivityMembersInjector implements MembersInjector<ZalvaraVOIPSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds a MeetEventTracker, unlike the MeetVoipTracker providers in the voice call, banner and
   * bottom sheet injectors.
   */
  private final Provider<MeetEventTracker> zalvaraMeetTrackerProvider;

  private final Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider;

  public ZalvaraVOIPSettingsActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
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
    // The permission state is written last; no setter here reads a field set by another.
    injectMeetPermissionState(instance, zalvaraMeetPermissionStateProvider.get());
  }

  public static void injectViewModelFactory(ZalvaraVOIPSettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes zalvaraMeetTracker and nothing else; no chat-related state is touched.
   */
  public static void injectChatHelper(ZalvaraVOIPSettingsActivity instance,
      MeetEventTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }

  /**
   * A plain field write, so a null from the provider is stored unchanged.
   */
  public static void injectMeetPermissionState(ZalvaraVOIPSettingsActivity instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }
}
