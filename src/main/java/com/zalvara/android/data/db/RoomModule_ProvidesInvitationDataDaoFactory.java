/*
 * Dagger factory that returns an InboxDataDao through RoomModule.providesInvitationDataDao. Each
 * get() fetches the database from dbProvider first, so the DAO always comes from whatever database
 * that provider returns.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesInvitationDataDaoFactory implements Factory<InboxDataDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesInvitationDataDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InboxDataDao get() {
    return providesInvitationDataDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesInvitationDataDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesInvitationDataDaoFactory(module, dbProvider);
  }

  public static InboxDataDao providesInvitationDataDao(RoomModule instance, RoomAppDatabase db) {
    // A null from the module method throws NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.providesInvitationDataDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
