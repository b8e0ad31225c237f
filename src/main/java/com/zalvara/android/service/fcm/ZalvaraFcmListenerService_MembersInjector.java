/*
 * Assigns each of ZalvaraFcmListenerService's four dependencies by its own static method. Each
 * method writes straight to a field with no null check, so a null argument is stored as is.
 */
package com.zalvara.android.service.fcm;

import com.zalvara.android.feature.push_notification.service.PushNotificationProcessor;
import com.zalvara.android.service.tracking.FalconUsecases;
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment;

/**
 * Member injector for ZalvaraFcmListenerService. Each static method writes one field directly, so
 * those fields must stay non-private and visible from this package.
 */
public final class ZalvaraFcmListenerService_MembersInjector {
    public static void injectPushNotificationHandler(ZalvaraFcmListenerService zalvaraFcmListenerService, PushNotificationProcessor pushNotificationHandler) {
        zalvaraFcmListenerService.pushNotificationHandler = pushNotificationHandler;
    }

    /**
     * The NotificationPool type is referenced by its fully qualified name and stored in
     * notificationCreator.
     */
    public static void injectNotificationCreator(ZalvaraFcmListenerService zalvaraFcmListenerService, com.melvozo.notificationcreator.NotificationPool notificationCreator) {
        zalvaraFcmListenerService.notificationCreator = notificationCreator;
    }

    /**
     * The FalconUsecases argument is stored in the field named tokenService, not in a field named
     * after its type.
     */
    public static void injectFalconUsecases(ZalvaraFcmListenerService zalvaraFcmListenerService, FalconUsecases falconUsecases) {
        zalvaraFcmListenerService.tokenService = falconUsecases;
    }

    public static void injectVoxSdkEnvironment(ZalvaraFcmListenerService zalvaraFcmListenerService, VoxSdkEnvironment voxSdkEnvironment) {
        zalvaraFcmListenerService.voxEnvironment = voxSdkEnvironment;
    }
}
