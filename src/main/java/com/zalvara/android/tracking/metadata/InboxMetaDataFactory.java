/*
 * Builds a separate InboxMetaData per get(); the factory holds no fields, so getInstance() returns
 * one shared object.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class InboxMetaDataFactory implements Factory<InboxMetaData> {
  private static final InboxMetaDataFactory INSTANCE = new InboxMetaDataFactory();

  public static InboxMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public InboxMetaData get() {
    return new InboxMetaData();
  }
}
