/*
 * Copies four dependencies into DeliveryReportsSenderService's package-private fields. A component
 * creates it with one Provider per dependency; injectMembers then calls get() on each provider
 * once per injection and assigns the results in a fixed order: missed-meeting notification,
 * executors, dispatcher, repository. The static inject methods each set a single field on a given
 * instance, so they can also be called directly without a full injector.
 */
package com.zalvara.android.ui.chat.chat.backgroundservice;

import javax.inject.Provider;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.modules.chat.domain.incoming.IncomingMessageDispatcher;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetMissedNotification;

import dagger.MembersInjector;

public final class DeliveryReportsSenderService_MembersInjector implements MembersInjector<DeliveryReportsSenderService> {
    private final Provider<AppExecutors> executorsProvider;

    private final Provider<IncomingMessageDispatcher> saveIncomingMessageProvider;

    private final Provider<ChatMessageDataSource> chatMessageRepositoryProvider;

    private final Provider<ZalvaraMeetMissedNotification> zalvaraMissedNotificationProvider;

    /**
     * Constructor parameter order differs from the field declaration order; callers must pass the
     * missed-notification provider first.
     */
    public DeliveryReportsSenderService_MembersInjector(Provider<ZalvaraMeetMissedNotification> zalvaraMissedNotificationProvider,
                                                        Provider<AppExecutors> executorsProvider, Provider<IncomingMessageDispatcher> saveIncomingMessageProvider,
                                                        Provider<ChatMessageDataSource> chatMessageRepositoryProvider) {
        this.zalvaraMissedNotificationProvider = zalvaraMissedNotificationProvider;
        this.executorsProvider = executorsProvider;
        this.saveIncomingMessageProvider = saveIncomingMessageProvider;
        this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    }

    @Override
    public void injectMembers(DeliveryReportsSenderService instance) {
        injectZalvaraMissedNotification(instance, zalvaraMissedNotificationProvider.get());
        injectExecutors(instance, executorsProvider.get());
        injectSaveIncomingMessage(instance, saveIncomingMessageProvider.get());
        injectChatMessageRepository(instance, chatMessageRepositoryProvider.get());
    }

    /**
     * Factory with the same argument order as the constructor.
     */
    public static MembersInjector<DeliveryReportsSenderService> create(
            Provider<ZalvaraMeetMissedNotification> zalvaraMissedNotificationProvider, Provider<AppExecutors> executorsProvider,
            Provider<IncomingMessageDispatcher> saveIncomingMessageProvider, Provider<ChatMessageDataSource> chatMessageRepositoryProvider) {
        return new DeliveryReportsSenderService_MembersInjector(zalvaraMissedNotificationProvider,
                executorsProvider, saveIncomingMessageProvider, chatMessageRepositoryProvider);
    }

    public static void injectChatMessageRepository(DeliveryReportsSenderService instance,
                                                   ChatMessageDataSource chatMessageRepository) {
        instance.chatMessageRepository = chatMessageRepository;
    }

    public static void injectExecutors(DeliveryReportsSenderService instance, AppExecutors executors) {
        instance.executors = executors;
    }

    public static void injectSaveIncomingMessage(DeliveryReportsSenderService instance,
                                                 IncomingMessageDispatcher saveIncomingMessage) {
        instance.saveIncomingMessage = saveIncomingMessage;
    }

    public static void injectZalvaraMissedNotification(DeliveryReportsSenderService instance,
                                                      ZalvaraMeetMissedNotification zalvaraMissedNotification) {
        instance.zalvaraMissedNotification = zalvaraMissedNotification;
    }
}
