/*
 * Supplies a new NotificationListMetaData on every get() call; the factory needs no dependencies,
 * so getInstance() always hands out the same object.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class NotificationListMetaDataFactory implements Factory<NotificationListMetaData> {
  private static final NotificationListMetaDataFactory INSTANCE = new NotificationListMetaDataFactory();

  public static NotificationListMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public NotificationListMetaData get() {
    return new NotificationListMetaData();
  }
}
