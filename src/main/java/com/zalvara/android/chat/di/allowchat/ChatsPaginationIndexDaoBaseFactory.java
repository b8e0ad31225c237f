/*
 * Dagger factory that supplies a ChatsPaginationIndexDao by resolving the RoomAppDatabase from its
 * provider on each get() and passing it to ChatDaoModule.provideChatsPaginationIndexDao. The
 * static create builds the factory, and the static provide method can also be called on its own
 * with an already resolved database.
 */
package com.zalvara.android.chat.di.allowchat;

import com.zalvara.android.chat.dao.ChatsPaginationIndexDao;
import com.zalvara.android.data.db.RoomAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatsPaginationIndexDaoBaseFactory implements Factory<ChatsPaginationIndexDao> {
  private final ChatDaoModule module;

  private final Provider<RoomAppDatabase> databaseProvider;

  public ChatsPaginationIndexDaoBaseFactory(ChatDaoModule module,
      Provider<RoomAppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatsPaginationIndexDao get() {
    return provideChatsPaginationIndexDao(module, databaseProvider.get());
  }

  public static ChatsPaginationIndexDaoBaseFactory create(ChatDaoModule module,
      Provider<RoomAppDatabase> databaseProvider) {
    return new ChatsPaginationIndexDaoBaseFactory(module, databaseProvider);
  }

  public static ChatsPaginationIndexDao provideChatsPaginationIndexDao(ChatDaoModule module,
      RoomAppDatabase database) {
    // The module's result is returned unchanged; a null result throws a NullPointerException with
    // this message, because the binding is not declared nullable.
    return Preconditions.checkNotNull(module.provideChatsPaginationIndexDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
