/*
 * Fills eight fields of a ConnectionManager from dependency providers, following Dagger's
 * MembersInjector contract. The injector keeps one Provider per field. injectMembers asks each
 * provider for a value and passes it to the matching static inject method, which writes it
 * straight into the target's field. The static methods can also be called one at a time to set a
 * single field. Because the fields are assigned directly, ConnectionManager must keep them
 * non-private and visible from this package.
 */
package com.zalvara.android.ui.chat.chat.data.connection;

import com.melvozo.notificationcreator.NotificationPool;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.di.profiledetail.repository.RequestHandler;
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionService;
import com.zalvara.android.modules.chat.domain.incoming.IncomingMessageDispatcher;
import com.zalvara.android.modules.chat.domain.sync.UnsentMessageSyncUseCase;
import com.zalvara.android.modules.chat.domain.notification.UnreadChatNotificationBuilder;
import com.melvozo.helpers.executors.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConnectionManager_MembersInjector implements MembersInjector<ConnectionManager> {
    /**
     * One provider per injected field. get() is called once for each injectMembers call, so
     * whether objects are shared across ConnectionManager instances depends on each provider's own
     * scoping.
     */
    private final Provider<IncomingMessageDispatcher> saveIncomingMessageProvider;
    private final Provider<RequestHandler> profileUpdatesViaChatCodesProvider;
    private final Provider<ChatMessageDataSource> chatMessageRepositoryProvider;
    private final Provider<ConnectionService> xmppConnectionProvider;
    private final Provider<UnsentMessageSyncUseCase> syncUnsentChatMessagesProvider;
    private final Provider<AppExecutors> executorsProvider;
    private final Provider<UnreadChatNotificationBuilder> unreadChatPushNotificationBuilderProvider;
    private final Provider<NotificationPool> poolProvider;

    /**
     * Only stores the providers. No dependency is resolved until injectMembers runs.
     */
    public ConnectionManager_MembersInjector(Provider<IncomingMessageDispatcher> saveIncomingMessageProvider, Provider<RequestHandler> profileUpdatesViaChatCodesProvider, Provider<ChatMessageDataSource> chatMessageRepositoryProvider, Provider<ConnectionService> xmppConnectionProvider, Provider<UnsentMessageSyncUseCase> syncUnsentChatMessagesProvider, Provider<AppExecutors> executorsProvider, Provider<UnreadChatNotificationBuilder> unreadChatPushNotificationBuilderProvider, Provider<NotificationPool> poolProvider) {
        this.saveIncomingMessageProvider = saveIncomingMessageProvider;
        this.profileUpdatesViaChatCodesProvider = profileUpdatesViaChatCodesProvider;
        this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
        this.xmppConnectionProvider = xmppConnectionProvider;
        this.syncUnsentChatMessagesProvider = syncUnsentChatMessagesProvider;
        this.executorsProvider = executorsProvider;
        this.unreadChatPushNotificationBuilderProvider = unreadChatPushNotificationBuilderProvider;
        this.poolProvider = poolProvider;
    }

    /**
     * Each argument has a distinct type, so passing them in the wrong order fails to compile
     * instead of mixing up fields.
     */
    public static MembersInjector<ConnectionManager> create(Provider<IncomingMessageDispatcher> saveIncomingMessageProvider, Provider<RequestHandler> profileUpdatesViaChatCodesProvider, Provider<ChatMessageDataSource> chatMessageRepositoryProvider, Provider<ConnectionService> xmppConnectionProvider, Provider<UnsentMessageSyncUseCase> syncUnsentChatMessagesProvider, Provider<AppExecutors> executorsProvider, Provider<UnreadChatNotificationBuilder> unreadChatPushNotificationBuilderProvider, Provider<NotificationPool> poolProvider) {
        return new ConnectionManager_MembersInjector(saveIncomingMessageProvider, profileUpdatesViaChatCodesProvider, chatMessageRepositoryProvider, xmppConnectionProvider, syncUnsentChatMessagesProvider, executorsProvider, unreadChatPushNotificationBuilderProvider, poolProvider);
    }

    /**
     * Resolves and assigns the fields in declaration order, saveIncomingMessage first and pool
     * last. If a provider throws, the earlier fields stay written and the later ones stay unset.
     */
    public void injectMembers(ConnectionManager instance) {
        injectSaveIncomingMessage(instance, this.saveIncomingMessageProvider.get());
        injectProfileUpdatesViaChatCodes(instance, this.profileUpdatesViaChatCodesProvider.get());
        injectChatMessageRepository(instance, this.chatMessageRepositoryProvider.get());
        injectXmppConnection(instance, this.xmppConnectionProvider.get());
        injectSyncUnsentChatMessages(instance, this.syncUnsentChatMessagesProvider.get());
        injectExecutors(instance, this.executorsProvider.get());
        injectUnreadChatPushNotificationBuilder(instance, this.unreadChatPushNotificationBuilderProvider.get());
        injectPool(instance, this.poolProvider.get());
    }

    /**
     * Plain assignment with no null check, so passing null leaves the field null.
     */
    public static void injectSaveIncomingMessage(ConnectionManager instance, IncomingMessageDispatcher saveIncomingMessage) {
        instance.saveIncomingMessage = saveIncomingMessage;
    }

    public static void injectProfileUpdatesViaChatCodes(ConnectionManager instance, RequestHandler profileUpdatesViaChatCodes) {
        instance.profileUpdatesViaChatCodes = profileUpdatesViaChatCodes;
    }

    public static void injectChatMessageRepository(ConnectionManager instance, ChatMessageDataSource chatMessageRepository) {
        instance.chatMessageRepository = chatMessageRepository;
    }

    /**
     * The ConnectionService value is stored in the field named xmppConnection.
     */
    public static void injectXmppConnection(ConnectionManager instance, ConnectionService xmppConnection) {
        instance.xmppConnection = xmppConnection;
    }

    public static void injectSyncUnsentChatMessages(ConnectionManager instance, UnsentMessageSyncUseCase syncUnsentChatMessages) {
        instance.syncUnsentChatMessages = syncUnsentChatMessages;
    }

    public static void injectExecutors(ConnectionManager instance, AppExecutors executors) {
        instance.executors = executors;
    }

    public static void injectUnreadChatPushNotificationBuilder(ConnectionManager instance, UnreadChatNotificationBuilder unreadChatPushNotificationBuilder) {
        instance.unreadChatPushNotificationBuilder = unreadChatPushNotificationBuilder;
    }

    /**
     * Last field set by injectMembers.
     */
    public static void injectPool(ConnectionManager instance, NotificationPool pool) {
        instance.pool = pool;
    }
}
