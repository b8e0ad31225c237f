/*
 * Each get() creates a separate RecentlyViewedHandler through its no-argument constructor; the
 * factory holds no fields and is reached only through INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class RecentlyViewedHandlerFactory implements Factory<RecentlyViewedHandler> {
  private static final RecentlyViewedHandlerFactory INSTANCE = new RecentlyViewedHandlerFactory();

  public static RecentlyViewedHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RecentlyViewedHandler get() {
    return new RecentlyViewedHandler();
  }
}
