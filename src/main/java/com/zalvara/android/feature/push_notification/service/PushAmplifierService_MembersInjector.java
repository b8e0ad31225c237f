package com.zalvara.android.feature.push_notification.service;

import dagger.MembersInjector;

import com.zalvara.android.pushnotification.repository.PushNotificationRepository;

/**
 * Sets the service fields directly; they stay null until injection runs.
 */
public final class PushAmplifierService_MembersInjector {
    public static void injectPushNotificationProcessor(PushAmplifierService service, PushNotificationProcessor pushNotificationProcessor) {
        service.pushNotificationProcessor = pushNotificationProcessor;
    }

    public static void injectNotificationRepository(PushAmplifierService service, PushNotificationRepository pushNotificationRepository) {
        service.pushNotificationRepository = pushNotificationRepository;
    }
}
