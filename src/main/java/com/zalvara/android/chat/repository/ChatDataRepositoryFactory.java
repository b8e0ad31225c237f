/*
 * Wires the chat message repository. On each get it reads every provider and passes the results by
 * position to the ChatMessageRepository constructor. The order of the constructor parameters,
 * mirrored by the order of the fields and of create's parameters, is what must stay aligned when
 * the repository's constructor changes.
 */
package com.zalvara.android.chat.repository;

import com.zalvara.android.chat.message.api.ChatMessageApi;
import com.zalvara.android.chat.dao.ChatMessageDao;
import com.zalvara.android.chat.dao.ChatsPaginationIndexDao;
import com.zalvara.android.chat.receipts.delivery.DeliveryReceiptTask;
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionService;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChatMessageRepository from seven dependencies. The provider names do not match their
 * types; for example, connectivityProvider supplies a MemberRepository2 and sessionProvider a
 * DeliveryReceiptTask. Go by the types when wiring.
 */
public final class ChatDataRepositoryFactory implements Factory<ChatMessageRepository> {
  /**
   * Supplies the ChatMessageApi, the first constructor argument.
   */
  private final Provider<ChatMessageApi> chatServiceProvider;

  private final Provider<ChatMessageDao> chatLocalSourceProvider;

  private final Provider<ChatDataDao> chatDataDaoProvider;

  /**
   * Supplies the pagination index DAO, the fourth constructor argument.
   */
  private final Provider<ChatsPaginationIndexDao> chatMapperProvider;

  private final Provider<MemberRepository2> connectivityProvider;

  /**
   * Supplies the ConnectionService, the sixth argument in the constructor call.
   */
  private final Provider<ConnectionService> chatMessageServiceProvider;

  private final Provider<DeliveryReceiptTask> sessionProvider;

  public ChatDataRepositoryFactory(Provider<ChatMessageApi> chatServiceProvider,
      Provider<ChatMessageDao> chatLocalSourceProvider,
      Provider<ChatDataDao> chatDataDaoProvider,
      Provider<ChatsPaginationIndexDao> chatMapperProvider,
      Provider<MemberRepository2> connectivityProvider,
      Provider<ConnectionService> chatMessageServiceProvider,
      Provider<DeliveryReceiptTask> sessionProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.chatLocalSourceProvider = chatLocalSourceProvider;
    this.chatDataDaoProvider = chatDataDaoProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.connectivityProvider = connectivityProvider;
    this.chatMessageServiceProvider = chatMessageServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChatMessageRepository get() {
    // The providers are read left to right in constructor order, so any provider whose get has
    // side effects runs in that sequence. A new repository is built on each call.
    return new ChatMessageRepository(chatServiceProvider.get(), chatLocalSourceProvider.get(), chatDataDaoProvider.get(), chatMapperProvider.get(), connectivityProvider.get(), chatMessageServiceProvider.get(), sessionProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. All seven element types differ, so a
   * swapped argument fails to compile.
   */
  public static ChatDataRepositoryFactory create(Provider<ChatMessageApi> chatServiceProvider,
      Provider<ChatMessageDao> chatLocalSourceProvider,
      Provider<ChatDataDao> chatDataDaoProvider,
      Provider<ChatsPaginationIndexDao> chatMapperProvider,
      Provider<MemberRepository2> connectivityProvider,
      Provider<ConnectionService> chatMessageServiceProvider,
      Provider<DeliveryReceiptTask> sessionProvider) {
    return new ChatDataRepositoryFactory(chatServiceProvider, chatLocalSourceProvider, chatDataDaoProvider, chatMapperProvider, connectivityProvider, chatMessageServiceProvider, sessionProvider);
  }
}
