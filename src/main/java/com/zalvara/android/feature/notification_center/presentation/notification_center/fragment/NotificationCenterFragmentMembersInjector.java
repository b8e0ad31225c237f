/*
 * Static setters that fill two fields of a NotificationCenterFragment: the
 * ProfileDetailsIntentHandler passed as presenter goes to profileDetailsIntentHandler, and the
 * ViewModelProvider.Factory goes to viewModelFactory. Each call overwrites its field.
 */
package com.zalvara.android.feature.notification_center.presentation.notification_center.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;

public final class NotificationCenterFragmentMembersInjector {
  public static void injectPresenter(NotificationCenterFragment instance,
      ProfileDetailsIntentHandler presenter) {
    instance.profileDetailsIntentHandler = presenter;
  }

  public static void injectViewModelFactory(NotificationCenterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
