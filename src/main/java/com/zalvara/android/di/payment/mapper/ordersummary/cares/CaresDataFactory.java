/*
 * Supplies BenefitSummaryMapper instances for Dagger. The mapper takes no dependencies, so one
 * shared factory instance serves every caller, while get still builds a new mapper each time.
 */
package com.zalvara.android.di.payment.mapper.ordersummary.cares;

import com.zalvara.android.di.payment.shaadicares.BenefitSummaryMapper;
import dagger.internal.Factory;

public final class CaresDataFactory implements Factory<BenefitSummaryMapper> {
  private static final CaresDataFactory INSTANCE = new CaresDataFactory();

  public static CaresDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BenefitSummaryMapper get() {
    return new BenefitSummaryMapper();
  }
}
