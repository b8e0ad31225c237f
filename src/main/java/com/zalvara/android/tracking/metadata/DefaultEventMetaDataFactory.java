/*
 * Returns a newly constructed DefaultEventMetaData on each get(); having no state, the factory is
 * shared through its single INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class DefaultEventMetaDataFactory implements Factory<DefaultEventMetaData> {
  private static final DefaultEventMetaDataFactory INSTANCE = new DefaultEventMetaDataFactory();

  public static DefaultEventMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public DefaultEventMetaData get() {
    return new DefaultEventMetaData();
  }
}
