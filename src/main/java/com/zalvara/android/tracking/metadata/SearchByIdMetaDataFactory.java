/*
 * Creates a fresh SearchByIdMetaData per get() call; needing no dependencies, the factory is
 * reused as a single INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class SearchByIdMetaDataFactory implements Factory<SearchByIdMetaData> {
  private static final SearchByIdMetaDataFactory INSTANCE = new SearchByIdMetaDataFactory();

  public static SearchByIdMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public SearchByIdMetaData get() {
    return new SearchByIdMetaData();
  }
}
