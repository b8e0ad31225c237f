/*
 * Builds a new ChatMetaData on every get(); because the factory has no fields, a single INSTANCE
 * is reused.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class ChatMetaDataFactory implements Factory<ChatMetaData> {
  private static final ChatMetaDataFactory INSTANCE = new ChatMetaDataFactory();

  public static ChatMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ChatMetaData get() {
    return new ChatMetaData();
  }
}
