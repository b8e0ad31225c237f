/*
 * Holds two providers and turns them into a LocationCaptureViewModel. get resolves both providers
 * and hands the results to newInstance, which is the one place that calls the constructor. create
 * is the static way to build the factory itself.
 */
package com.zalvara.android.feature.location_capture.viewmodel;

import com.zalvara.android.feature.location_capture.repository.LocationCaptureRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the location capture view model; each get() returns a new instance over freshly resolved dependencies.
 */
public final class LocationCaptureViewModel_Factory implements Factory<LocationCaptureViewModel> {
  /**
   * Not resolved until get is called, so building the factory does not create the dispatchers.
   */
  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  /**
   * Also resolved only inside get, once per view model built.
   */
  private final Provider<LocationCaptureRepository> locationTrackingRepositoryProvider;

  public LocationCaptureViewModel_Factory(Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider, Provider<LocationCaptureRepository> locationTrackingRepositoryProvider) {
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
    this.locationTrackingRepositoryProvider = locationTrackingRepositoryProvider;
  }

  @Override
  public LocationCaptureViewModel get() {
    // The dispatchers are resolved before the repository, and both are passed in the constructor's
    // parameter order.
    return newInstance(appCoroutineDispatchersProvider.get(), locationTrackingRepositoryProvider.get());
  }

  public static LocationCaptureViewModel_Factory create(Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider, Provider<LocationCaptureRepository> locationTrackingRepositoryProvider) {
    return new LocationCaptureViewModel_Factory(appCoroutineDispatchersProvider, locationTrackingRepositoryProvider);
  }

  /**
   * Builds a view model from values that are already resolved, without going through the
   * providers. get delegates here.
   */
  public static LocationCaptureViewModel newInstance(AppCoroutineDispatchers appCoroutineDispatchers, LocationCaptureRepository locationTrackingRepository) {
    return new LocationCaptureViewModel(appCoroutineDispatchers, locationTrackingRepository);
  }
}
