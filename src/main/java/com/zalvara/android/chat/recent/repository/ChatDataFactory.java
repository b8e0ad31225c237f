/*
 * Dagger factory that builds a new RecentChatStoreImpl on each get() from a ChatDataDao and an
 * AppPreferenceHelper resolved from their providers at that moment. The static create builds the
 * factory from the two providers.
 */
package com.zalvara.android.chat.recent.repository;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDataFactory implements Factory<RecentChatStoreImpl> {
  private final Provider<ChatDataDao> chatDataDaoProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public ChatDataFactory(Provider<ChatDataDao> chatDataDaoProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.chatDataDaoProvider = chatDataDaoProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public RecentChatStoreImpl get() {
    // Constructor arguments are passed in order, the DAO first and the preference helper second.
    return new RecentChatStoreImpl(chatDataDaoProvider.get(), preferenceHelperProvider.get());
  }

  public static ChatDataFactory create(Provider<ChatDataDao> chatDataDaoProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new ChatDataFactory(chatDataDaoProvider, preferenceHelperProvider);
  }
}
