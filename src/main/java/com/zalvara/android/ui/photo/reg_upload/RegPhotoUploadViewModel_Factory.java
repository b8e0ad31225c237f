/*
 * Builds RegPhotoUploadViewModel from a repository provider and a dispatchers provider. get reads
 * both providers and passes their values to newInstance. create and the constructor only hold the
 * providers, and newInstance builds the view model directly from values.
 */
package com.zalvara.android.ui.photo.reg_upload;

import com.zalvara.android.ui.rog.di.ROGRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the registration photo upload view model; each get() returns a new instance.
 */
public final class RegPhotoUploadViewModel_Factory implements Factory<RegPhotoUploadViewModel> {
  private final Provider<ROGRepository> rogRepoProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public RegPhotoUploadViewModel_Factory(Provider<ROGRepository> rogRepoProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.rogRepoProvider = rogRepoProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public RegPhotoUploadViewModel get() {
    // Both providers are asked for their value on every call, and the values go into a new view
    // model.
    return newInstance(rogRepoProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static RegPhotoUploadViewModel_Factory create(Provider<ROGRepository> rogRepoProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new RegPhotoUploadViewModel_Factory(rogRepoProvider, appCoroutineDispatchersProvider);
  }

  /**
   * Builds the view model straight from values without going through any provider.
   */
  public static RegPhotoUploadViewModel newInstance(ROGRepository rogRepo, AppCoroutineDispatchers appCoroutineDispatchers) {
    return new RegPhotoUploadViewModel(rogRepo, appCoroutineDispatchers);
  }
}
