/*
 * Supplies a fresh RecentVisitorsMetaData per get(), with no inputs; getInstance() returns the one
 * stateless factory object for every caller.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class RecentVisitorsMetaDataFactory implements Factory<RecentVisitorsMetaData> {
  private static final RecentVisitorsMetaDataFactory INSTANCE = new RecentVisitorsMetaDataFactory();

  public static RecentVisitorsMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RecentVisitorsMetaData get() {
    return new RecentVisitorsMetaData();
  }
}
