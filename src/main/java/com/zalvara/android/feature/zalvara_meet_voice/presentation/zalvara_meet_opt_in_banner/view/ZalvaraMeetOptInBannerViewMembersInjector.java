/*
 * injectMembers routes each provider to one static setter. Each setter is a single field
 * assignment on the view with no checks, so a null from a provider lands in the field unchanged.
 * The setters are public and static, so a field can be assigned without going through
 * injectMembers.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view;

import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ZalvaraMeetOptInBannerView from four providers. Each provider is
 * read once per injectMembers call, so scoping decides whether views share instances.
 */
public final class ZalvaraMeetOptInBannerViewMembersInjector implements MembersInjector<ZalvaraMeetOptInBannerView> {
  /**
   * Its value reaches meetTrackerVOIP and is the third value set in the injection sequence.
   */
  private final Provider<MeetVoipTracker> zalvaraMeetTrackerProvider;

  private final Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider;

  /**
   * Typed to the concrete AppPreferenceHelper, while the factories in the cache and view config
   * packages take IPreferenceHelper instead.
   */
  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

  public ZalvaraMeetOptInBannerViewMembersInjector(
      Provider<MeetVoipTracker> zalvaraMeetTrackerProvider,
      Provider<MeetPermissionState> zalvaraMeetPermissionStateProvider,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider,
      Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider) {
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.zalvaraMeetPermissionStateProvider = zalvaraMeetPermissionStateProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.zalvaraMeetManagerProvider = zalvaraMeetManagerProvider;
  }

  @Override
  public void injectMembers(ZalvaraMeetOptInBannerView instance) {
    // The sequence is preference helper, permission state, tracker, then manager. Because each
    // setter writes a different field, the order only affects when each provider is read.
    injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    injectMeetPermissionState(instance, zalvaraMeetPermissionStateProvider.get());
    injectViewModelFactory(instance, zalvaraMeetTrackerProvider.get());
    injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
  }

  /**
   * The parameter named preferenceHelper lands in the appPreferenceHelper field, and its declared
   * type is the concrete AppPreferenceHelper.
   */
  public static void injectPreferenceHelper(ZalvaraMeetOptInBannerView instance,
      AppPreferenceHelper preferenceHelper) {
    instance.appPreferenceHelper = preferenceHelper;
  }

  /**
   * Writes meetPermissionState; calling it again replaces the earlier value.
   */
  public static void injectMeetPermissionState(ZalvaraMeetOptInBannerView instance,
      MeetPermissionState meetPermissionState) {
    instance.meetPermissionState = meetPermissionState;
  }

  /**
   * Named for a view model factory but assigns the MeetVoipTracker to meetTrackerVOIP.
   */
  public static void injectViewModelFactory(ZalvaraMeetOptInBannerView instance,
      MeetVoipTracker zalvaraMeetTracker) {
    instance.meetTrackerVOIP = zalvaraMeetTracker;
  }

  /**
   * Assigns the manager through the IZalvaraMeetManager interface type, so any bound
   * implementation fits.
   */
  public static void injectZalvaraMeetManager(ZalvaraMeetOptInBannerView instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }
}
