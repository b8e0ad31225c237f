/*
 * Dagger factory that supplies a PhotoDetailsDataSource through RoomModule.providesPhotoStatusDao.
 * Each get() first fetches the database from dbProvider, so the source comes from whatever
 * database that provider returns at call time.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.photo.request.PhotoDetailsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPhotoStatusDaoFactory implements Factory<PhotoDetailsDataSource> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesPhotoStatusDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PhotoDetailsDataSource get() {
    return providesPhotoStatusDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesPhotoStatusDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesPhotoStatusDaoFactory(module, dbProvider);
  }

  public static PhotoDetailsDataSource providesPhotoStatusDao(RoomModule instance,
      RoomAppDatabase db) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesPhotoStatusDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
