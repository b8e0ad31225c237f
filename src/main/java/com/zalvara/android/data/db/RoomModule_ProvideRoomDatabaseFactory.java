/*
 * Supplies the RoomAppDatabase to Dagger. Each get() asks the context provider for a Context and
 * passes it, with the stored module, to RoomModule.provideRoomDatabase. The static helper throws
 * NullPointerException with the given message if the module returns null, so callers never receive
 * null.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<RoomAppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomAppDatabase get() {
    // This factory caches nothing; whether repeated calls give the same database depends on the
    // module method.
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  public static RoomAppDatabase provideRoomDatabase(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRoomDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
