/*
 * Dagger factory that supplies a ProfileLocalSource by resolving the RoomAppDatabase on each get()
 * and passing it to ChatDaoModule.provideChatProfileDao. The static create wraps a module and
 * provider in a new factory, and the static provide method performs the call together with its
 * null check.
 */
package com.zalvara.android.chat.di.allowchat;

import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource;
import com.zalvara.android.data.db.RoomAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDataRepositoryFactory implements Factory<ProfileLocalSource> {
  private final ChatDaoModule module;

  private final Provider<RoomAppDatabase> databaseProvider;

  public ChatDataRepositoryFactory(ChatDaoModule module,
      Provider<RoomAppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileLocalSource get() {
    return provideChatProfileDao(module, databaseProvider.get());
  }

  public static ChatDataRepositoryFactory create(ChatDaoModule module,
      Provider<RoomAppDatabase> databaseProvider) {
    return new ChatDataRepositoryFactory(module, databaseProvider);
  }

  public static ProfileLocalSource provideChatProfileDao(ChatDaoModule module,
      RoomAppDatabase database) {
    // Fails with a NullPointerException carrying this message if the module returns null, so
    // callers never receive a null ProfileLocalSource.
    return Preconditions.checkNotNull(module.provideChatProfileDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
