/*
 * Both static setters target a MatchPoolSelectionsPopupMenu, writing its viewModelFactory and
 * partnerPrefExp fields directly; they are independent and each overwrites a prior value.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class SuggestionVisibilityMembersInjector {

  public static void injectViewModelFactory(MatchPoolSelectionsPopupMenu instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperimentBucket(MatchPoolSelectionsPopupMenu instance,
      ExperimentBucket partnerPrefExp) {
    instance.partnerPrefExp = partnerPrefExp;
  }

}
