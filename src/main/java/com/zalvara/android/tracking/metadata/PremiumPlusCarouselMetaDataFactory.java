/*
 * Creates a new PremiumPlusCarouselMetaData per get() call using its no-argument constructor; the
 * stateless factory is reused through one INSTANCE for all callers.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class PremiumPlusCarouselMetaDataFactory implements Factory<PremiumPlusCarouselMetaData> {
  private static final PremiumPlusCarouselMetaDataFactory INSTANCE = new PremiumPlusCarouselMetaDataFactory();

  public static PremiumPlusCarouselMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public PremiumPlusCarouselMetaData get() {
    return new PremiumPlusCarouselMetaData();
  }
}
