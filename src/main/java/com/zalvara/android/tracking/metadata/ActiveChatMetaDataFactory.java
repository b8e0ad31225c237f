/*
 * Creates a fresh ActiveChatMetaData on each get() call; the factory keeps no state, so one shared
 * INSTANCE serves every caller.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class ActiveChatMetaDataFactory implements Factory<ActiveChatMetaData> {
  private static final ActiveChatMetaDataFactory INSTANCE = new ActiveChatMetaDataFactory();

  public static ActiveChatMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ActiveChatMetaData get() {
    return new ActiveChatMetaData();
  }
}
