/*
 * Static setters give MatchPoolSelectionsFragment its experiment bucket and its view model
 * factory. Each setter writes one field directly, so neither field can be private.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/** Sets the fields of MatchPoolSelectionsFragment that the component injects. */
public final class MatchPoolSelectionsFragment_MembersInjector {
  /**
   * Holds only static methods and is never instantiated.
   */
  private MatchPoolSelectionsFragment_MembersInjector() {
  }

  public static void injectExperimentBucket(MatchPoolSelectionsFragment instance,
      ExperimentBucket experimentBucket) {
    instance.partnerPrefExp = experimentBucket;
  }

  public static void injectViewModelFactory(MatchPoolSelectionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
