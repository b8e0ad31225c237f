/*
 * Dagger factory that builds ContactFiltersViewModel objects from one ContactFilterUpdater
 * provider, which it holds untouched until get runs.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter;

import com.zalvara.android.matchpool.options2.ContactFilterUpdater;

import dagger.internal.Factory;

public final class SelectionsViewModelFactory implements Factory<ContactFiltersViewModel> {
  private final javax.inject.Provider<ContactFilterUpdater> sourceProvider;

  public SelectionsViewModelFactory(javax.inject.Provider<ContactFilterUpdater> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SelectionsViewModelFactory create(
      javax.inject.Provider<ContactFilterUpdater> sourceProvider) {
    return new SelectionsViewModelFactory(sourceProvider);
  }

  @Override
  public ContactFiltersViewModel get() {
    // Every call asks the provider for an updater and builds a separate ContactFiltersViewModel
    // around it; a null updater is passed on unchecked.
    return new ContactFiltersViewModel(sourceProvider.get());
  }
}
