/*
 * Implements Dagger's MembersInjector for MeetSettingsStoppageActivity, filling five fields from
 * five providers kept since construction. injectMembers fetches each value with get() and passes
 * it to a static setter that writes the matching field. The order is preference helper, CTA
 * tracker, meet permission state, meet tracker, view model factory. The setters only assign, so a
 * null from a provider lands in the field unchanged.
 */
package com.zalvara.android.ui.stoppage.meet_settings;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.tracking.AppCtaTracker;
import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetSettingsStoppageActivity_MembersInjector implements MembersInjector<MeetSettingsStoppageActivity> {
  @Override
  public void injectMembers(MeetSettingsStoppageActivity instance) {
    injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    injectCtaTracking(instance, ctaTrackingProvider.get());
    injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    // The provider name differs from the field type MeetEventTracker; the field set is
    // zalvaraMeetTracker.
    injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    // The view model factory is written last. Until this line runs, the activity's
    // viewModelFactory field holds whatever it had before, so anything that reads it must run
    // after injectMembers returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Named injectPreferenceHelper, but it takes the concrete AppPreferenceHelper type and writes
   * the appPreferenceHelper field.
   */
  public static void injectPreferenceHelper(MeetSettingsStoppageActivity instance,
      AppPreferenceHelper appPreferenceHelper) {
    instance.appPreferenceHelper = appPreferenceHelper;
  }

  public static void injectCtaTracking(MeetSettingsStoppageActivity instance,
      AppCtaTracker ctaTracking) {
    instance.ctaTracking = ctaTracking;
  }

  public static void injectMeetPermissionState(MeetSettingsStoppageActivity instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  public static void injectZalvaraMeetTracker(MeetSettingsStoppageActivity instance,
      MeetEventTracker zalvaraMeetTracker) {
    instance.zalvaraMeetTracker = zalvaraMeetTracker;
  }

  public static void injectViewModelFactory(MeetSettingsStoppageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<AppCtaTracker> ctaTrackingProvider;

  private final Provider<MeetPermissionState> meetPermissionStateProvider;

  private final Provider<MeetEventTracker> zalvaraMeetTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the five providers. None is asked for a value until injectMembers, so creating the
   * injector builds no dependency.
   */
  public MeetSettingsStoppageActivity_MembersInjector(
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<AppCtaTracker> ctaTrackingProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider,
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.ctaTrackingProvider = ctaTrackingProvider;
    this.meetPermissionStateProvider = meetPermissionStateProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
