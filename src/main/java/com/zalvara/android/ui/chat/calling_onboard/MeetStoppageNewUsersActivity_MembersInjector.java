/*
 * Writes the injected dependencies of MeetStoppageNewUsersActivity straight into its fields, with
 * one static method per dependency, and the class cannot be instantiated. Each method only
 * assigns, so nothing is checked and a later call replaces the earlier value.
 */
package com.zalvara.android.ui.chat.calling_onboard;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.tracking.AppCtaTracker;
import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;

/** Sets the fields of MeetStoppageNewUsersActivity that the component injects. */
public final class MeetStoppageNewUsersActivity_MembersInjector {
  private MeetStoppageNewUsersActivity_MembersInjector() {
  }

  /**
   * The tracker passed as chatComponent lands in the activity's zalvaraMeetTracker field.
   */
  public static void injectChatComponent(MeetStoppageNewUsersActivity instance,
      MeetEventTracker chatComponent) {
    instance.zalvaraMeetTracker = chatComponent;
  }

  /**
   * The permission state is stored in the activity's permissionState field.
   */
  public static void injectMeetPermissionState(MeetStoppageNewUsersActivity instance,
      MeetPermissionState meetPermissionState) {
    instance.permissionState = meetPermissionState;
  }

  /**
   * The preference helper goes to appPreferenceHelper, and injectTrackingHelper below fills
   * ctaTracking.
   */
  public static void injectPreferenceHelper(MeetStoppageNewUsersActivity instance,
      AppPreferenceHelper preferenceHelper) {
    instance.appPreferenceHelper = preferenceHelper;
  }

  public static void injectTrackingHelper(MeetStoppageNewUsersActivity instance,
      AppCtaTracker trackingHelper) {
    instance.ctaTracking = trackingHelper;
  }

  public static void injectViewModelFactory(MeetStoppageNewUsersActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectZalvaraMeetManager(MeetStoppageNewUsersActivity instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }
}
