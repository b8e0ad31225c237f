/*
 * Fills four fields of a ZalvaraMeetSettingsBottomSheetFragment from four providers, with one
 * static setter per field. injectMembers sets the factory first, then the permission state, the
 * tracker and the manager, reading each provider exactly once per call. The setters are plain
 * assignments to distinct fields, so a second injectMembers call overwrites all four with new
 * provider values.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ZalvaraMeetSettingsBottomSheetFragment. The ViewModelProvider.Factory factory goes into
 * viewModelFactory through injectSavedStateViewModelFactory, while injectViewModelFactory sets the
 * tracker.
 */
public final class ZalvaraMeetSettingsBottomSheetFragmentMembersInjector implements MembersInjector<ZalvaraMeetSettingsBottomSheetFragment> {
  /**
   * Supplies the value for viewModelFactory, and it is the first provider read in injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MeetVoipTracker> zalvaraMeetTrackerProvider;

  private final Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider;

  private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

  public ZalvaraMeetSettingsBottomSheetFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetVoipTracker> zalvaraMeetTrackerProvider,
      Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.zalvaraMeetPermissionStateProvider = zalvaraMeetPermissionStateProvider;
    this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
  }

  @Override
  public void injectMembers(ZalvaraMeetSettingsBottomSheetFragment instance) {
    // Unlike the voice call injector, this one assigns the factory first. None of these setters
    // reads another field, so either order gives the same final state.
    injectSavedStateViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMeetPermissionState(instance, zalvaraMeetPermissionStateProvider.get());
    injectViewModelFactory(instance, zalvaraMeetTrackerProvider.get());
    injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
  }

  /**
   * A direct assignment with no null check.
   */
  public static void injectMeetPermissionState(ZalvaraMeetSettingsBottomSheetFragment instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  /**
   * Takes a MeetVoipTracker, so the method name does not indicate the parameter type; passing a
   * factory here fails to compile.
   */
  public static void injectViewModelFactory(ZalvaraMeetSettingsBottomSheetFragment instance,
      MeetVoipTracker meetTrackerVOIP) {
    instance.meetTrackerVOIP = meetTrackerVOIP;
  }

  /**
   * A direct assignment; the interface type lets any IZalvaraMeetManager implementation be
   * supplied.
   */
  public static void injectZalvaraMeetManager(ZalvaraMeetSettingsBottomSheetFragment instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }

  /**
   * This is the setter that actually assigns the ViewModelProvider.Factory factory to viewModelFactory.
   */
  public static void injectSavedStateViewModelFactory(
      ZalvaraMeetSettingsBottomSheetFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
