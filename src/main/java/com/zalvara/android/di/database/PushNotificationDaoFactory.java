package com.zalvara.android.di.database;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.di.pushnotification.dao.PushNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PushNotificationDao, built from the module and the app database.
 */
public final class PushNotificationDaoFactory implements Factory<PushNotificationDao> {
    public static PushNotificationDao provideDao(PushNotificationDaoModule pushNotificationDaoModule, RoomAppDatabase roomAppDatabase) {
        // The null check turns a null from the module into an immediate failure at injection time,
        // instead of a later failure at the point of use.
        return Preconditions.checkNotNull(pushNotificationDaoModule.providePushNotificationDao(roomAppDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
