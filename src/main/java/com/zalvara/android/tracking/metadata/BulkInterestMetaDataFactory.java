/*
 * Supplies a new BulkInterestMetaData per get() call, with no inputs; getInstance() always returns
 * the same stateless factory object.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class BulkInterestMetaDataFactory implements Factory<BulkInterestMetaData> {
  private static final BulkInterestMetaDataFactory INSTANCE = new BulkInterestMetaDataFactory();

  public static BulkInterestMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BulkInterestMetaData get() {
    return new BulkInterestMetaData();
  }
}
