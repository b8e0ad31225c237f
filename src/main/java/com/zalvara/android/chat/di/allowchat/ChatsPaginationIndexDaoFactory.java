/*
 * Dagger factory that supplies a ChatMessageDao: each get() resolves the RoomAppDatabase and hands
 * it to ChatDaoModule.provideChatMessageDao. The static create builds the factory, and the static
 * provide method makes the module call with a null check.
 */
package com.zalvara.android.chat.di.allowchat;

import com.zalvara.android.chat.dao.ChatMessageDao;
import com.zalvara.android.data.db.RoomAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatsPaginationIndexDaoFactory implements Factory<ChatMessageDao> {
  private final ChatDaoModule module;

  private final Provider<RoomAppDatabase> databaseProvider;

  public ChatsPaginationIndexDaoFactory(ChatDaoModule module,
      Provider<RoomAppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatMessageDao get() {
    return provideChatMessageDao(module, databaseProvider.get());
  }

  public static ChatsPaginationIndexDaoFactory create(ChatDaoModule module,
      Provider<RoomAppDatabase> databaseProvider) {
    return new ChatsPaginationIndexDaoFactory(module, databaseProvider);
  }

  public static ChatMessageDao provideChatMessageDao(ChatDaoModule module, RoomAppDatabase database) {
    // Fails with a NullPointerException carrying this message if the module returns null, rather
    // than passing a null DAO on to dependants.
    return Preconditions.checkNotNull(module.provideChatMessageDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
