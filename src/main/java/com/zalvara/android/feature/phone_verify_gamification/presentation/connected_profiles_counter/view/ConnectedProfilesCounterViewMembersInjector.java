/*
 * Single static setter that puts a ConnectedProfilesCounterPresenter into the viewModel field of a
 * ConnectedProfilesCounterView, replacing any value held before.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view;

import dagger.MembersInjector;

import com.zalvara.android.di.gamification.ConnectedProfilesCounterPresenter;

public final class ConnectedProfilesCounterViewMembersInjector {
  public static void injectPresenter(ConnectedProfilesCounterView instance,
      ConnectedProfilesCounterPresenter presenter) {
    instance.viewModel = presenter;
  }
}
