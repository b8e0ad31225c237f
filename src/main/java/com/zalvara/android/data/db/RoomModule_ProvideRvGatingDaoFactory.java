/*
 * Dagger factory for RvGatingDao: each get() takes the database from dbProvider and passes it to
 * RoomModule.provideRvGatingDao. The module and provider are fixed at construction, and create is
 * a static shorthand for the constructor.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.ui.matches.more.RvGatingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRvGatingDaoFactory implements Factory<RvGatingDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvideRvGatingDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RvGatingDao get() {
    return provideRvGatingDao(module, dbProvider.get());
  }

  public static RoomModule_ProvideRvGatingDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvideRvGatingDaoFactory(module, dbProvider);
  }

  public static RvGatingDao provideRvGatingDao(RoomModule instance, RoomAppDatabase db) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideRvGatingDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
