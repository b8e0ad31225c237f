/*
 * Dagger factory for PhonebookDao: each get() takes the database from dbProvider and passes it to
 * RoomModule.providesPhonebookDao. The module and provider are fixed at construction, and create
 * is a static shorthand for the constructor.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPhonebookDaoFactory implements Factory<PhonebookDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesPhonebookDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PhonebookDao get() {
    return providesPhonebookDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesPhonebookDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesPhonebookDaoFactory(module, dbProvider);
  }

  public static PhonebookDao providesPhonebookDao(RoomModule instance, RoomAppDatabase db) {
    // A null from the module method throws NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.providesPhonebookDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
