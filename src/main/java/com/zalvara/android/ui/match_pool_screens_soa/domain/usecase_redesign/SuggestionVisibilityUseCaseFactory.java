/*
 * Dagger factory with no dependencies: one eagerly built INSTANCE is shared through getInstance,
 * and each get call constructs a new SuggestionVisibilityUseCase.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign;

import dagger.internal.Factory;

public final class SuggestionVisibilityUseCaseFactory implements Factory<SuggestionVisibilityUseCase> {
  private static final SuggestionVisibilityUseCaseFactory INSTANCE = new SuggestionVisibilityUseCaseFactory();

  public static SuggestionVisibilityUseCaseFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public SuggestionVisibilityUseCase get() {
    return new SuggestionVisibilityUseCase();
  }
}
