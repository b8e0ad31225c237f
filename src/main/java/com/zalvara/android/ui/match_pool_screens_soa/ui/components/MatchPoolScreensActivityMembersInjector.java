/*
 * Static setters that write a ViewModelProvider.Factory, an ExperimentBucket and an OnboardingRepo
 * straight into MatchPoolScreensActivity fields. They are independent of each other, so their call
 * order does not matter.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.on_boarding.OnboardingRepo;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class MatchPoolScreensActivityMembersInjector {

  public static void injectViewModelFactory(MatchPoolScreensActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperimentBucket(MatchPoolScreensActivity instance,
      ExperimentBucket quickSplitAb) {
    // The bucket parameter lands in quickSplitAb, and a null value is stored as given.
    instance.quickSplitAb = quickSplitAb;
  }

  public static void injectOnboardingRepo(MatchPoolScreensActivity instance,
      OnboardingRepo onboardingRepo) {
    instance.onboardingRepo = onboardingRepo;
  }

}
