/*
 * Builds a new RecentChatMetaData on every get() call; having no state, the factory is shared
 * through a single static INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class RecentChatMetaDataFactory implements Factory<RecentChatMetaData> {
  private static final RecentChatMetaDataFactory INSTANCE = new RecentChatMetaDataFactory();

  public static RecentChatMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RecentChatMetaData get() {
    return new RecentChatMetaData();
  }
}
