/*
 * Each get() creates a new ExpiringRequestsHandler through its no-argument constructor; callers
 * reach this stateless factory through the one static INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class ExpiringRequestsHandlerFactory implements Factory<ExpiringRequestsHandler> {
  private static final ExpiringRequestsHandlerFactory INSTANCE = new ExpiringRequestsHandlerFactory();

  public static ExpiringRequestsHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ExpiringRequestsHandler get() {
    return new ExpiringRequestsHandler();
  }
}
