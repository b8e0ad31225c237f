/*
 * Implements Dagger's MembersInjector for PowerOptimizeLayerActivity, filling a tracker manager
 * and a view model factory from two stored providers. injectMembers first runs
 * BaseActivity_MembersInjector's setter, then this class's own tracker setter, then sets the view
 * model factory. create is a static shortcut for the constructor.
 */
package com.zalvara.android.ui.stoppage.power_optimize;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerOptimizeLayerActivity_MembersInjector implements MembersInjector<PowerOptimizeLayerActivity> {
  @Override
  public void injectMembers(PowerOptimizeLayerActivity instance) {
    // This line and the next both draw from trackerManagerProvider, calling get() twice. Whether
    // the two setters receive the same object depends on that provider.
    BaseActivity_MembersInjector.injectTrackerManager(instance, trackerManagerProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrackerManager(PowerOptimizeLayerActivity instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectViewModelFactory(PowerOptimizeLayerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PowerOptimizeLayerActivity_MembersInjector(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Declared to return the MembersInjector interface type, and it reads no provider.
   */
  public static MembersInjector<PowerOptimizeLayerActivity> create(
      Provider<TrackerManager> trackerManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PowerOptimizeLayerActivity_MembersInjector(trackerManagerProvider, viewModelFactoryProvider);
  }
}
