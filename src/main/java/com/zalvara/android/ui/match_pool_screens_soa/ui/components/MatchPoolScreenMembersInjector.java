/*
 * Static setters that assign a ViewModelProvider.Factory and an ExperimentBucket directly to
 * MatchPoolScreenFragment fields, so those fields must stay visible to this package; each call
 * overwrites any earlier value.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class MatchPoolScreenMembersInjector {

  public static void injectViewModelFactory(MatchPoolScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperimentBucket(MatchPoolScreenFragment instance,
      ExperimentBucket partnerPrefExp) {
    instance.partnerPrefExp = partnerPrefExp;
  }

}
