package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.DietUseCaseRedesign;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/**
 * Each method assigns one field, so a missing call leaves that field unset on the fragment. The
 * use case is stored in the field named dietUseCaseRedesign.
 */
public final class MatchPoolListSelectionFragmentInjector {
  public static void injectMatchPoolListUseCase(MatchPoolListSelectionFragment instance,
      DietUseCaseRedesign matchPoolListUseCase) {
    instance.dietUseCaseRedesign = matchPoolListUseCase;
  }

  /**
   * The experiment bucket is stored in the fragment's field named partnerPrefsSuggestionsExp.
   */
  public static void injectExperimentBucket(MatchPoolListSelectionFragment instance,
      ExperimentBucket experimentBucket) {
    instance.partnerPrefsSuggestionsExp = experimentBucket;
  }

  public static void injectEventTracker(MatchPoolListSelectionFragment instance,
      TrackerManager eventTracker) {
    instance.trackerManager = eventTracker;
  }

  public static void injectViewModelFactory(MatchPoolListSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
