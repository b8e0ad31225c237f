/*
 * Supplies PartnerPreferenceSuggestionsViewModel objects to Dagger through a plain no-argument
 * constructor. The class has no fields beyond the static INSTANCE, so that one object, created
 * when the class initializes, can be shared by every caller.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter;

import com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.PartnerPreferenceSuggestionsViewModel;

import dagger.internal.Factory;

/**
 * Dependency-free singleton factory; each get returns a new PartnerPreferenceSuggestionsViewModel.
 */
public final class PoolActionViewModelFactory implements Factory<PartnerPreferenceSuggestionsViewModel> {
  private static final PoolActionViewModelFactory INSTANCE = new PoolActionViewModelFactory();

  public static PoolActionViewModelFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public PartnerPreferenceSuggestionsViewModel get() {
    return new PartnerPreferenceSuggestionsViewModel();
  }
}
