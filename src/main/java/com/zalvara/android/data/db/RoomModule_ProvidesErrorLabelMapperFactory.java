/*
 * Dagger factory for ErrorLabelMappingDao: get() fetches the database from dbProvider on every
 * call and passes it to RoomModule.providesErrorLabelMapper. create builds the same factory from a
 * module and a provider.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesErrorLabelMapperFactory implements Factory<ErrorLabelMappingDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesErrorLabelMapperFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ErrorLabelMappingDao get() {
    return providesErrorLabelMapper(module, dbProvider.get());
  }

  public static RoomModule_ProvidesErrorLabelMapperFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesErrorLabelMapperFactory(module, dbProvider);
  }

  public static ErrorLabelMappingDao providesErrorLabelMapper(RoomModule instance,
      RoomAppDatabase db) {
    // The module method must not return null; if it does, this throws NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(instance.providesErrorLabelMapper(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
