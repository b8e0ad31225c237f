/*
 * Returns a new NewMatchesBannerHandler from every get(); since nothing is injected, one static
 * INSTANCE of this factory serves all callers.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class NewMatchesBannerHandlerFactory implements Factory<NewMatchesBannerHandler> {
  private static final NewMatchesBannerHandlerFactory INSTANCE = new NewMatchesBannerHandlerFactory();

  public static NewMatchesBannerHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public NewMatchesBannerHandler get() {
    return new NewMatchesBannerHandler();
  }
}
