/*
 * Builds PhotoRequestUseCase objects for a Dagger graph. The graph hands two providers to create,
 * and each get() pulls one repository and one AppExecutors from them and passes both to the use
 * case constructor. newInstance skips the providers for callers that already hold both
 * dependencies.
 */
package com.zalvara.android.model;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.photo.request.PhotoRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoRequestUseCase_Factory implements Factory<PhotoRequestUseCase> {
  private final Provider<PhotoRequestRepository> repoProvider;

  private final Provider<AppExecutors> executorsProvider;

  public PhotoRequestUseCase_Factory(Provider<PhotoRequestRepository> repoProvider,
      Provider<AppExecutors> executorsProvider) {
    this.repoProvider = repoProvider;
    this.executorsProvider = executorsProvider;
  }

  /**
   * Both providers are called once on every call. Whether two use cases share a repository or
   * executors therefore depends on how those providers are bound, not on this class.
   */
  @Override
  public PhotoRequestUseCase get() {
    return newInstance(repoProvider.get(), executorsProvider.get());
  }

  public static PhotoRequestUseCase_Factory create(Provider<PhotoRequestRepository> repoProvider,
      Provider<AppExecutors> executorsProvider) {
    return new PhotoRequestUseCase_Factory(repoProvider, executorsProvider);
  }

  public static PhotoRequestUseCase newInstance(PhotoRequestRepository repo,
      AppExecutors executors) {
    return new PhotoRequestUseCase(repo, executors);
  }
}
