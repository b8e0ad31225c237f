/*
 * Creates MatchPoolSingleSelectionViewModel instances for Dagger. It holds providers for a
 * ContactFilterSubValueSource, a MatchPoolItemProcessor, a DietUseCaseRedesign and a
 * PartnerSuggestionSource. Unlike the other factories in this package, the PartnerSuggestionSource
 * comes last here. Each get() resolves all four providers and builds a fresh view model from them.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect;

import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource;
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource;
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.DietUseCaseRedesign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionStateFactory implements Factory<MatchPoolSingleSelectionViewModel> {
  /**
   * Supplies the ContactFilterSubValueSource, which is the view model's first argument.
   */
  private final Provider<ContactFilterSubValueSource> subValueSourceProvider;

  /**
   * Supplies the MatchPoolItemProcessor passed second.
   */
  private final Provider<MatchPoolItemProcessor> itemProcessorProvider;

  /**
   * Supplies the DietUseCaseRedesign passed third.
   */
  private final Provider<DietUseCaseRedesign> dietUseCaseProvider;

  /**
   * Supplies the PartnerSuggestionSource, placed in the final argument position.
   */
  private final Provider<PartnerSuggestionSource> partnerSuggestionSourceProvider;

  public SuggestionStateFactory(Provider<ContactFilterSubValueSource> subValueSourceProvider,
      Provider<MatchPoolItemProcessor> itemProcessorProvider,
      Provider<DietUseCaseRedesign> dietUseCaseProvider,
      Provider<PartnerSuggestionSource> partnerSuggestionSourceProvider) {
    this.subValueSourceProvider = subValueSourceProvider;
    this.itemProcessorProvider = itemProcessorProvider;
    this.dietUseCaseProvider = dietUseCaseProvider;
    this.partnerSuggestionSourceProvider = partnerSuggestionSourceProvider;
  }

  public static SuggestionStateFactory create(
      Provider<ContactFilterSubValueSource> subValueSourceProvider,
      Provider<MatchPoolItemProcessor> itemProcessorProvider,
      Provider<DietUseCaseRedesign> dietUseCaseProvider,
      Provider<PartnerSuggestionSource> partnerSuggestionSourceProvider) {
    return new SuggestionStateFactory(subValueSourceProvider, itemProcessorProvider, dietUseCaseProvider, partnerSuggestionSourceProvider);
  }

  @Override
  public MatchPoolSingleSelectionViewModel get() {
    // Order is sub-value source, item processor, diet use case, suggestion source. Every call
    // yields a new view model.
    return new MatchPoolSingleSelectionViewModel(subValueSourceProvider.get(), itemProcessorProvider.get(), dietUseCaseProvider.get(), partnerSuggestionSourceProvider.get());
  }
}
