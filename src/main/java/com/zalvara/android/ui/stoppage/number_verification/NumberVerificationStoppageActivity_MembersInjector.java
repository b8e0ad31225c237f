/*
 * Implements Dagger's MembersInjector for NumberVerificationStoppageActivity. The constructor
 * keeps a TrackerManager provider and a ViewModelProvider.Factory provider. injectMembers fetches
 * one value from each and writes them into the activity's trackerManager and viewModelFactory
 * fields through the static setters.
 */
package com.zalvara.android.ui.stoppage.number_verification;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.tracking.events.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberVerificationStoppageActivity_MembersInjector implements MembersInjector<NumberVerificationStoppageActivity> {
  @Override
  public void injectMembers(NumberVerificationStoppageActivity instance) {
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrackerManager(NumberVerificationStoppageActivity instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectViewModelFactory(NumberVerificationStoppageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NumberVerificationStoppageActivity_MembersInjector(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
