package com.zalvara.android.service.fcm;

import k.a;

public final class NotificationPushWrapper_MembersInjector implements a<NotificationPushWrapper> {
    /**
     * Stores the notification creator in the wrapper's pool field.
     */
    public static void injectNotificationCreator(NotificationPushWrapper notificationPushWrapper, com.melvozo.notificationcreator.f notificationCreator) {
        notificationPushWrapper.pool = notificationCreator;
    }
}
