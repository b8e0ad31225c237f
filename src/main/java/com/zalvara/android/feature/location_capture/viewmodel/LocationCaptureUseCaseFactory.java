/*
 * Dagger factory that creates a LocationCaptureViewModel from coroutine dispatchers and a
 * LocationCaptureRepository. It depends on the repository interface rather than a concrete class.
 * Both providers are resolved inside get, and every call constructs a new view model.
 */
package com.zalvara.android.feature.location_capture.viewmodel;

import com.zalvara.android.feature.location_capture.repository.LocationCaptureRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The Factory type argument fixes what get returns: a LocationCaptureViewModel.
 */
public final class LocationCaptureUseCaseFactory implements Factory<LocationCaptureViewModel> {
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<LocationCaptureRepository> repositoryProvider;

  public LocationCaptureUseCaseFactory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<LocationCaptureRepository> repositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static LocationCaptureUseCaseFactory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<LocationCaptureRepository> repositoryProvider) {
    return new LocationCaptureUseCaseFactory(dispatchersProvider, repositoryProvider);
  }

  @Override
  public LocationCaptureViewModel get() {
    // Dispatchers are passed first and the repository second, in the order the view model's
    // constructor takes them.
    return new LocationCaptureViewModel(dispatchersProvider.get(), repositoryProvider.get());
  }
}
