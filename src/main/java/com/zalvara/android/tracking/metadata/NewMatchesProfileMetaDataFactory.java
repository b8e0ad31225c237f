/*
 * Each get() produces a distinct NewMatchesProfileMetaData through its no-argument constructor;
 * the factory carries no state and is shared via its single INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class NewMatchesProfileMetaDataFactory implements Factory<NewMatchesProfileMetaData> {
  private static final NewMatchesProfileMetaDataFactory INSTANCE = new NewMatchesProfileMetaDataFactory();

  public static NewMatchesProfileMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public NewMatchesProfileMetaData get() {
    return new NewMatchesProfileMetaData();
  }
}
