/*
 * Returns a new BlockedProfileMetaData from every get() call, and, holding no fields, is reached
 * through the single static INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class BlockedProfileMetaDataFactory implements Factory<BlockedProfileMetaData> {
  private static final BlockedProfileMetaDataFactory INSTANCE = new BlockedProfileMetaDataFactory();

  public static BlockedProfileMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BlockedProfileMetaData get() {
    return new BlockedProfileMetaData();
  }
}
