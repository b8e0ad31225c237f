/*
 * Dependency-free Dagger factory that returns MatchPoolSelectionCleaner objects, a new one per
 * get, through a single shared INSTANCE.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign;

import dagger.internal.Factory;

public final class VisibilityUseCaseFactory implements Factory<MatchPoolSelectionCleaner> {
  private static final VisibilityUseCaseFactory INSTANCE = new VisibilityUseCaseFactory();

  public static VisibilityUseCaseFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public MatchPoolSelectionCleaner get() {
    return new MatchPoolSelectionCleaner();
  }
}
