/*
 * Static setters that store a push notification processor and a push notification repository into
 * a PushAmplifierService's fields.
 */
package com.zalvara.android.feature.push_notification.service;

import dagger.MembersInjector;

import com.zalvara.android.pushnotification.repository.PushNotificationRepository;

public final class PushAmplifierService_MembersInjector {
    /**
     * Despite the method name, the value stored is a PushNotificationProcessor, written to
     * pushNotificationProcessor.
     */
    public static void injectTracker(PushAmplifierService service, PushNotificationProcessor tracker) {
        service.pushNotificationProcessor = tracker;
    }

    public static void injectNotificationRepository(PushAmplifierService service, PushNotificationRepository pushNotificationRepository) {
        service.pushNotificationRepository = pushNotificationRepository;
    }
}
