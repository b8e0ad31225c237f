/*
 * Builds a separate ShortlistedMetaData for every get() call, with no inputs, from a stateless
 * factory shared as one INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class ShortlistedMetaDataFactory implements Factory<ShortlistedMetaData> {
  private static final ShortlistedMetaDataFactory INSTANCE = new ShortlistedMetaDataFactory();

  public static ShortlistedMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ShortlistedMetaData get() {
    return new ShortlistedMetaData();
  }
}
