/*
 * Single static setter that assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * PhoneVerifyGamificationFragment, overwriting any earlier value.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

public final class PhoneVerifyGamificationFragmentMembersInjector {
  public static void injectViewModelFactory(PhoneVerifyGamificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
