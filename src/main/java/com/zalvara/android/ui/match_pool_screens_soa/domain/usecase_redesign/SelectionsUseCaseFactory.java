/*
 * Dagger factory that turns a ContactFilterSubValueSource provider into DietUseCaseRedesignImpl
 * objects, keeping the provider unresolved until get runs.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign;

import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource;

import dagger.internal.Factory;

public final class SelectionsUseCaseFactory implements Factory<DietUseCaseRedesignImpl> {
  private final javax.inject.Provider<ContactFilterSubValueSource> repositoryProvider;

  public SelectionsUseCaseFactory(javax.inject.Provider<ContactFilterSubValueSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SelectionsUseCaseFactory create(
      javax.inject.Provider<ContactFilterSubValueSource> repositoryProvider) {
    return new SelectionsUseCaseFactory(repositoryProvider);
  }

  @Override
  public DietUseCaseRedesignImpl get() {
    // Every call resolves the source again and builds a new DietUseCaseRedesignImpl, so any
    // sharing of one instance has to come from whatever holds this factory; a null source is
    // passed on unchecked.
    return new DietUseCaseRedesignImpl(repositoryProvider.get());
  }
}
