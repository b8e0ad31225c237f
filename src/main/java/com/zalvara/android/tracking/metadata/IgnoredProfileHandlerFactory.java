/*
 * Hands back a new IgnoredProfileHandler on every get() call; the factory has no dependencies and
 * is shared as a single INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class IgnoredProfileHandlerFactory implements Factory<IgnoredProfileHandler> {
  private static final IgnoredProfileHandlerFactory INSTANCE = new IgnoredProfileHandlerFactory();

  public static IgnoredProfileHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public IgnoredProfileHandler get() {
    return new IgnoredProfileHandler();
  }
}
