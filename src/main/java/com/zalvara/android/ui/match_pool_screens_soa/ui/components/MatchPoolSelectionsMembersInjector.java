/*
 * Static setters that fill the view-model factory and experiment bucket fields of a
 * MatchPoolSelectionsFragment by direct assignment, which needs those fields accessible in this
 * package; repeated calls simply overwrite.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class MatchPoolSelectionsMembersInjector {

  public static void injectViewModelFactory(MatchPoolSelectionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperimentBucket(MatchPoolSelectionsFragment instance,
      ExperimentBucket experimentBucket) {
    // The bucket goes to the fragment's partnerPrefExp field.
    instance.partnerPrefExp = experimentBucket;
  }

}
