/*
 * Builds a new RegPhotoUploadViewModel on every get() call. It reads the repository and the
 * coroutine dispatchers from their providers at that moment, so it never caches an instance.
 */
package com.zalvara.android.ui.photo.reg_upload;

import com.zalvara.android.ui.rog.di.ROGRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegPhotoUploadPresenterFactory implements Factory<RegPhotoUploadViewModel> {
  private final Provider<ROGRepository> rogDataSource;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchers;

  public RegPhotoUploadPresenterFactory(Provider<ROGRepository> rogDataSource,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchers) {
    this.rogDataSource = rogDataSource;
    this.appCoroutineDispatchers = appCoroutineDispatchers;
  }

  @Override
  public RegPhotoUploadViewModel get() {
    return new RegPhotoUploadViewModel(rogDataSource.get(), appCoroutineDispatchers.get());
  }

  /**
   * Static entry point that wraps the two providers without reading them yet.
   */
  public static RegPhotoUploadPresenterFactory create(
      Provider<ROGRepository> rogDataSource,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchers) {
    return new RegPhotoUploadPresenterFactory(rogDataSource, appCoroutineDispatchers);
  }
}
