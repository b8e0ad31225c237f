/*
 * Dagger factory for MeetsDao: each get() pulls the database from dbProvider and passes it to
 * RoomModule.providesMeetsDao. The static create method and the constructor build the same object.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.ui.chat.meet_tab.MeetsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMeetsDaoFactory implements Factory<MeetsDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesMeetsDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MeetsDao get() {
    return providesMeetsDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesMeetsDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesMeetsDaoFactory(module, dbProvider);
  }

  public static MeetsDao providesMeetsDao(RoomModule instance, RoomAppDatabase db) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesMeetsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
