/*
 * Single static setter that assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * PhoneVerifiedFragment; no other field is set.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

public final class PhoneVerifiedFragmentMembersInjector {
  public static void injectViewModelFactory(PhoneVerifiedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
