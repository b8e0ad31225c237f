/*
 * Stateless Dagger factory for MatchPoolRangeClamper: getInstance hands out one shared INSTANCE,
 * whose get builds a new clamper with no dependencies.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign;

import dagger.internal.Factory;

public final class MatchPoolUseCaseFactory implements Factory<MatchPoolRangeClamper> {
  private static final MatchPoolUseCaseFactory INSTANCE = new MatchPoolUseCaseFactory();

  public static MatchPoolUseCaseFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public MatchPoolRangeClamper get() {
    return new MatchPoolRangeClamper();
  }
}
