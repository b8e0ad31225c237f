/*
 * Dagger factory for NotificationDao: get() fetches the database from dbProvider and passes it to
 * RoomModule.providesNotificationDao. This factory keeps no instance, so repeated calls go through
 * the provider and the module again.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.data.Dao.notification.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesNotificationDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return providesNotificationDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesNotificationDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesNotificationDaoFactory(module, dbProvider);
  }

  public static NotificationDao providesNotificationDao(RoomModule instance, RoomAppDatabase db) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesNotificationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
