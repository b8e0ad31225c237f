/*
 * Returns a freshly constructed PremiumMatchesMetaData on each get(); with no dependencies, the
 * factory is shared as the single static INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class PremiumMatchesMetaDataFactory implements Factory<PremiumMatchesMetaData> {
  private static final PremiumMatchesMetaDataFactory INSTANCE = new PremiumMatchesMetaDataFactory();

  public static PremiumMatchesMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public PremiumMatchesMetaData get() {
    return new PremiumMatchesMetaData();
  }
}
