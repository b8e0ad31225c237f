/*
 * Writes dependencies directly into three fields of a MatchPoolRedesignScreensActivity: its
 * OnboardingRepo, its ExperimentBucket and its ViewModelProvider.Factory. Each static method sets
 * exactly one field without checks, so the methods are independent and can run in any order.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.on_boarding.OnboardingRepo;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class MatchPoolRedesignScreensActivityInjector {
  public static void injectOnboardingRepo(MatchPoolRedesignScreensActivity instance,
      OnboardingRepo onboardingRepo) {
    instance.onboardingRepo = onboardingRepo;
  }

  public static void injectExperimentBucket(MatchPoolRedesignScreensActivity instance,
      ExperimentBucket quickSplitAb) {
    // The ExperimentBucket is stored under the field name quickSplitAb, so code reading the bucket
    // must use that field.
    instance.quickSplitAb = quickSplitAb;
  }

  public static void injectViewModelFactory(MatchPoolRedesignScreensActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
