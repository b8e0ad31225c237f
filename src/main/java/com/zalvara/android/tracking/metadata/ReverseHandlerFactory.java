/*
 * Produces a new ReverseHandler on every get(); the stateless factory is exposed as one shared
 * static INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class ReverseHandlerFactory implements Factory<ReverseHandler> {
  private static final ReverseHandlerFactory INSTANCE = new ReverseHandlerFactory();

  public static ReverseHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ReverseHandler get() {
    return new ReverseHandler();
  }
}
