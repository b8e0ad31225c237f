/*
 * Dagger factory that turns a ContactFilterSubValueSource provider into WorkingWithUseCase
 * objects, keeping the provider unresolved until get runs.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign;

import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource;

import dagger.internal.Factory;

public final class SuggestionUseCaseFactory implements Factory<WorkingWithUseCase> {
  private final javax.inject.Provider<ContactFilterSubValueSource> repositoryProvider;

  public SuggestionUseCaseFactory(javax.inject.Provider<ContactFilterSubValueSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SuggestionUseCaseFactory create(
      javax.inject.Provider<ContactFilterSubValueSource> repositoryProvider) {
    return new SuggestionUseCaseFactory(repositoryProvider);
  }

  @Override
  public WorkingWithUseCase get() {
    // Every call resolves the source again and builds a separate WorkingWithUseCase, so repeated
    // gets never return the same object; the source is passed on without a null check.
    return new WorkingWithUseCase(repositoryProvider.get());
  }
}
