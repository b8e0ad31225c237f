package com.zalvara.android.ui.chat.chat.backgroundservice;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.feature.chat.domain.usecase.IncomingMessageDispatcher;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetMissedNotification;

import k.a;

/**
 * Generated member injector that assigns the four providers' instances straight into the service's
 * package-private fields.
 */
public final class DeliveryReportsSenderService_MembersInjector implements a<DeliveryReportsSenderService> {
    private final m.a.a<AppExecutors> executorsProvider;

    private final m.a.a<IncomingMessageDispatcher> saveIncomingMessageProvider;

    private final m.a.a<ChatMessageDataSource> chatMessageRepositoryProvider;

    private final m.a.a<ZalvaraMeetMissedNotification> zalvaraMissedNotificationProvider;

    public DeliveryReportsSenderService_MembersInjector(m.a.a<ZalvaraMeetMissedNotification> zalvaraMissedNotificationProvider,
                                                        m.a.a<AppExecutors> executorsProvider, m.a.a<IncomingMessageDispatcher> saveIncomingMessageProvider,
                                                        m.a.a<ChatMessageDataSource> chatMessageRepositoryProvider) {
        this.zalvaraMissedNotificationProvider = zalvaraMissedNotificationProvider;
        this.executorsProvider = executorsProvider;
        this.saveIncomingMessageProvider = saveIncomingMessageProvider;
        this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    }

    /**
     * Each provider is read once per injection; the order of assignment has no effect because the
     * fields are independent.
     */
    @Override
    public void injectMembers(DeliveryReportsSenderService instance) {
        injectZalvaraMissedNotification(instance, zalvaraMissedNotificationProvider.get());
        injectExecutors(instance, executorsProvider.get());
        injectSaveIncomingMessage(instance, saveIncomingMessageProvider.get());
        injectChatMessageRepository(instance, chatMessageRepositoryProvider.get());
    }

    /**
     * Factory whose parameter order matches the constructor, with the missed-notification provider
     * first.
     */
    public static a<DeliveryReportsSenderService> create(
            m.a.a<ZalvaraMeetMissedNotification> zalvaraMissedNotificationProvider, m.a.a<AppExecutors> executorsProvider,
            m.a.a<IncomingMessageDispatcher> saveIncomingMessageProvider, m.a.a<ChatMessageDataSource> chatMessageRepositoryProvider) {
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
