/*
 * Produces a ConnectedProfilesDao by asking a ConnectedProfilesDaoProvider module to build one
 * from a RoomAppDatabase, and rejects a null result. Callers either build a factory with create
 * and call get, or call provideDao directly with a module and database already in hand.
 */
package com.zalvara.android.connectedprofiles.db;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.di.gamification.connected.dao.ConnectedProfilesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConnectedProfilesDao by delegating to the module; the database is resolved only when get()
 * runs, not at construction.
 */
public final class DaoFactory implements Factory<ConnectedProfilesDao> {
  private final ConnectedProfilesDaoProvider module;

  private final Provider<RoomAppDatabase> databaseProvider;

  public DaoFactory(ConnectedProfilesDaoProvider module,
      Provider<RoomAppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConnectedProfilesDao get() {
    // Each call asks the provider for the database again, so whether successive DAOs see the same
    // database object depends on that provider's binding.
    return provideDao(module, databaseProvider.get());
  }

  public static ConnectedProfilesDao provideDao(ConnectedProfilesDaoProvider instance,
      RoomAppDatabase database) {
    // If the module returns null, Preconditions throws NullPointerException with this message, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNull(instance.provideConnectedProfilesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoFactory create(ConnectedProfilesDaoProvider module,
      Provider<RoomAppDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }
}
