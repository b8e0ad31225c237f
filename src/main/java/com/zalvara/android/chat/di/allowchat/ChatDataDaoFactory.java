/*
 * Dagger factory that supplies a ChatDataDao by resolving the RoomAppDatabase from its provider on
 * each get() and handing it to ChatDaoModule.provideChatDataDao. The static create builds the
 * factory, and the static provide method can be called directly; both paths pass through the same
 * null check.
 */
package com.zalvara.android.chat.di.allowchat;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDataDaoFactory implements Factory<ChatDataDao> {
  private final ChatDaoModule module;

  private final Provider<RoomAppDatabase> databaseProvider;

  public ChatDataDaoFactory(ChatDaoModule module, Provider<RoomAppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatDataDao get() {
    return provideChatDataDao(module, databaseProvider.get());
  }

  public static ChatDataDaoFactory create(ChatDaoModule module,
      Provider<RoomAppDatabase> databaseProvider) {
    return new ChatDataDaoFactory(module, databaseProvider);
  }

  public static ChatDataDao provideChatDataDao(ChatDaoModule module, RoomAppDatabase database) {
    // A null from the module fails here with a NullPointerException carrying this message, because
    // the binding is not declared nullable.
    return Preconditions.checkNotNull(module.provideChatDataDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
