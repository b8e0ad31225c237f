/*
 * Creates a fresh NearMeMetaData on each get() call, with no inputs, from a stateless factory
 * reused through INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class NearMeMetaDataFactory implements Factory<NearMeMetaData> {
  private static final NearMeMetaDataFactory INSTANCE = new NearMeMetaDataFactory();

  public static NearMeMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public NearMeMetaData get() {
    return new NearMeMetaData();
  }
}
