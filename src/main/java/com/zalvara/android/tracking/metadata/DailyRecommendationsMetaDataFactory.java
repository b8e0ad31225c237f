/*
 * Produces a separate DailyRecommendationsMetaData for each get() call, needing no dependencies,
 * so the class keeps just one static INSTANCE for all callers.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class DailyRecommendationsMetaDataFactory implements Factory<DailyRecommendationsMetaData> {
  private static final DailyRecommendationsMetaDataFactory INSTANCE = new DailyRecommendationsMetaDataFactory();

  public static DailyRecommendationsMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public DailyRecommendationsMetaData get() {
    return new DailyRecommendationsMetaData();
  }
}
