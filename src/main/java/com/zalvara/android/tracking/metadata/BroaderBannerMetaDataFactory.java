/*
 * Each get() builds a separate BroaderBannerMetaData with its no-argument constructor; the
 * stateless factory itself is exposed as one shared INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class BroaderBannerMetaDataFactory implements Factory<BroaderBannerMetaData> {
  private static final BroaderBannerMetaDataFactory INSTANCE = new BroaderBannerMetaDataFactory();

  public static BroaderBannerMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BroaderBannerMetaData get() {
    return new BroaderBannerMetaData();
  }
}
