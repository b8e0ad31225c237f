/*
 * Holds three providers for a ZalvaraMeetSettingsActivity. injectMembers resolves them in a fixed
 * order: tracker, then view model factory, then permission state. Each static setter assigns one
 * field directly, so those fields cannot be private to the activity.
 */
package com.zalvara.android.ui.chat.meet.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the tracker, the view model factory and the permission state into a
 * ZalvaraMeetSettingsActivity. Unlike the call activity, it injects no base activity fields here.
 */
public final class ZalvaraMeetSettingsActivity_MembersInjector implements MembersInjector<ZalvaraMeetSettingsActivity> {
  private final Provider<MeetEventTracker> zalvaraMeetTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MeetPermissionState> meetPermissionStateProvider;

  /**
   * Keeps the three providers without resolving any of them. The parameter order matches create
   * and the order of the fields above.
   */
  public ZalvaraMeetSettingsActivity_MembersInjector(
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider) {
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.meetPermissionStateProvider = meetPermissionStateProvider;
  }

  public static MembersInjector<ZalvaraMeetSettingsActivity> create(
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider) {
    return new ZalvaraMeetSettingsActivity_MembersInjector(zalvaraMeetTrackerProvider, viewModelFactoryProvider, meetPermissionStateProvider);
  }

  /**
   * Used by injectMembers for the last field it sets. It can also be called on its own to replace
   * the permission state with an already-resolved value.
   */
  public static void injectMeetPermissionState(ZalvaraMeetSettingsActivity instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  public static void injectZalvaraMeetTracker(ZalvaraMeetSettingsActivity instance,
      MeetEventTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }

  public static void injectViewModelFactory(ZalvaraMeetSettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The view model factory is set before the permission state. An exception from an earlier get
   * leaves every later field null. Calling this method again replaces all three fields with fresh
   * provider results.
   */
  @Override
  public void injectMembers(ZalvaraMeetSettingsActivity instance) {
    injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMeetPermissionState(instance, meetPermissionStateProvider.get());
  }
}
