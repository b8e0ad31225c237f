/*
 * Returns a new RecentlyJoinedMetaData from each get() call; because nothing is injected, one
 * shared INSTANCE of the factory serves all users.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class RecentlyJoinedMetaDataFactory implements Factory<RecentlyJoinedMetaData> {
  private static final RecentlyJoinedMetaDataFactory INSTANCE = new RecentlyJoinedMetaDataFactory();

  public static RecentlyJoinedMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RecentlyJoinedMetaData get() {
    return new RecentlyJoinedMetaData();
  }
}
