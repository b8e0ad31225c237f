package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter;

import dagger.internal.Factory;

/**
 * Dependency-free singleton factory; each get returns a new MatchPoolSuggestionsViewModel.
 */
public final class PoolActionViewModelFactory implements Factory<MatchPoolSuggestionsViewModel> {
  private static final PoolActionViewModelFactory INSTANCE = new PoolActionViewModelFactory();

  public static PoolActionViewModelFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public MatchPoolSuggestionsViewModel get() {
    return new MatchPoolSuggestionsViewModel();
  }
}
