/*
 * Fills five fields of a VoiceCallActivity, each from its own provider. injectMembers reads each
 * provider once and calls one static setter per field. Those setters are public, so they can
 * assign a field without going through injectMembers. Several setter names do not describe the
 * field they assign, so match setters by parameter type.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceCallActivityMembersInjector implements MembersInjector<VoiceCallActivity> {
  /**
   * Feeds viewModelFactory, which is the last field assigned in injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MeetVoipTracker> zalvaraMeetTrackerProvider;

  /**
   * Holds the second tracker type; it feeds zalvaraMeetTracker, while the first provider feeds
   * meetTrackerVOIP.
   */
  private final Provider<MeetEventTracker> zalvaraMeetTrackerProvider2;

  private final Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider;

  private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

  public VoiceCallActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetVoipTracker> zalvaraMeetTrackerProvider,
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider2,
      Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.zalvaraMeetTrackerProvider2 = zalvaraMeetTrackerProvider2;
    this.zalvaraMeetPermissionStateProvider = zalvaraMeetPermissionStateProvider;
    this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
  }

  @Override
  public void injectMembers(VoiceCallActivity instance) {
    // injectViewModelFactory sets meetTrackerVOIP here; the real ViewModelProvider.Factory factory is assigned last,
    // through injectSavedStateViewModelFactory.
    injectViewModelFactory(instance, zalvaraMeetTrackerProvider.get());
    // The manager and permission state are set before the event tracker. The setters write
    // separate fields, so reordering them changes only the order in which the providers are read.
    injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
    injectPermissionState(instance, zalvaraMeetPermissionStateProvider.get());
    injectChatHelper(instance, zalvaraMeetTrackerProvider2.get());
    injectSavedStateViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The parameter type is MeetVoipTracker, so passing a ViewModelProvider.Factory here does not
   * compile; injectSavedStateViewModelFactory is the setter for that.
   */
  public static void injectViewModelFactory(VoiceCallActivity instance,
      MeetVoipTracker meetTrackerVOIP) {
    instance.meetTrackerVOIP = meetTrackerVOIP;
  }

  /**
   * A plain field write with no null check, so a null manager from the provider is stored as is.
   */
  public static void injectZalvaraMeetManager(VoiceCallActivity instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  /**
   * The same plain write for the permission state; if it is called twice, the last call wins.
   */
  public static void injectPermissionState(VoiceCallActivity instance,
      MeetPermissionState zalvaraMeetPermissionState) {
    instance.zalvaraMeetPermissionState = zalvaraMeetPermissionState;
  }

  /**
   * Stores the MeetEventTracker in zalvaraMeetTracker; the name injectChatHelper does not match
   * what it sets.
   */
  public static void injectChatHelper(VoiceCallActivity instance,
      MeetEventTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }

  /**
   * The only setter that writes viewModelFactory, so any direct caller setting the factory must
   * use this one.
   */
  public static void injectSavedStateViewModelFactory(VoiceCallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
