/*
 * Creates IncomeViewModel instances for Dagger from three providers, all of type IncomeDelegate.
 * Because the types are identical, only position distinguishes them. get() passes the first,
 * second and third provider's values in that order. Swapping fields or constructor arguments would
 * still compile but would give the view model its delegates in the wrong slots.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect;

import com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.IncomeDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchPoolDataSourceFactory implements Factory<IncomeViewModel> {
  private final Provider<IncomeDelegate> incomeDelegateProvider;

  /**
   * Supplies the middle IncomeDelegate argument of the view model.
   */
  private final Provider<IncomeDelegate> secondIncomeDelegateProvider;

  /**
   * Supplies the last IncomeDelegate argument of the view model.
   */
  private final Provider<IncomeDelegate> thirdIncomeDelegateProvider;

  public MatchPoolDataSourceFactory(Provider<IncomeDelegate> incomeDelegateProvider,
      Provider<IncomeDelegate> secondIncomeDelegateProvider,
      Provider<IncomeDelegate> thirdIncomeDelegateProvider) {
    this.incomeDelegateProvider = incomeDelegateProvider;
    this.secondIncomeDelegateProvider = secondIncomeDelegateProvider;
    this.thirdIncomeDelegateProvider = thirdIncomeDelegateProvider;
  }

  public static MatchPoolDataSourceFactory create(
      Provider<IncomeDelegate> incomeDelegateProvider,
      Provider<IncomeDelegate> secondIncomeDelegateProvider,
      Provider<IncomeDelegate> thirdIncomeDelegateProvider) {
    return new MatchPoolDataSourceFactory(incomeDelegateProvider, secondIncomeDelegateProvider, thirdIncomeDelegateProvider);
  }

  @Override
  public IncomeViewModel get() {
    // Resolves each of the three providers once per call and builds a new view model. Equal
    // delegates appear only if the providers themselves return shared instances.
    return new IncomeViewModel(incomeDelegateProvider.get(), secondIncomeDelegateProvider.get(), thirdIncomeDelegateProvider.get());
  }
}
