/*
 * Hands out a new SearchListingHandler on each get(); the factory keeps no state, so getInstance()
 * always returns the same object.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class SearchListingHandlerFactory implements Factory<SearchListingHandler> {
  private static final SearchListingHandlerFactory INSTANCE = new SearchListingHandlerFactory();

  public static SearchListingHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public SearchListingHandler get() {
    return new SearchListingHandler();
  }
}
