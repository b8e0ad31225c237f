package com.zalvara.android.ui.number_verification;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.di.experiment.ExperimentRepository;

/**
 * Sets the fields that NewNumberVerificationActivity takes from the dependency graph, after the
 * BaseActivity members.
 */
public final class NewNumberVerificationMembersInjector {
  public static void injectViewModelFactory(NewNumberVerificationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The ExperimentRepository is stored in the field malePaTracker.
   */
  public static void injectExperimentRepository(NewNumberVerificationActivity instance,
      ExperimentRepository experimentRepository) {
    instance.malePaTracker = experimentRepository;
  }

  public static void injectNumberVerificationDialogs(NewNumberVerificationActivity instance,
      NumberVerificationDialogs numberVerificationDialogs) {
    instance.numberVerificationDialogs = numberVerificationDialogs;
  }
}
