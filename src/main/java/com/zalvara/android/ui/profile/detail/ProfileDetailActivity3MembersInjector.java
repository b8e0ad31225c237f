/*
 * Static setters that store three dependencies in the fields of a ProfileDetailActivity3, each
 * overwriting its field without a null check.
 */
package com.zalvara.android.ui.profile.detail;

import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.profile.PendingAction;

public final class ProfileDetailActivity3MembersInjector
    {
  /**
   * The AppRatingLauncher is stored in appRatingLauncher.
   */
  public static void injectAppRatingHelper(
      ProfileDetailActivity3 instance, AppRatingLauncher appRatingHelper) {
    instance.appRatingLauncher = appRatingHelper;
  }

  public static void injectPendingAction(ProfileDetailActivity3 instance, PendingAction pendingAction) {
    instance.pendingAction = pendingAction;
  }

  /**
   * The androidx ViewModelProvider.Factory is named in full and kept in viewModelFactory.
   */
  public static void injectViewModelFactory(ProfileDetailActivity3 instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
