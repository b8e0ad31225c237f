/*
 * Supplies a PushNotificationDao to Dagger. On each get() it fetches the RoomAppDatabase from its
 * provider and passes it, with the module, to the module's providePushNotificationDao. A null from
 * the module becomes a NullPointerException rather than an injected null.
 */
package com.zalvara.android.di.database;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.di.pushnotification.dao.PushNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationDaoFactory implements Factory<PushNotificationDao> {
    private final PushNotificationDaoModule module;
    /**
     * Resolved inside get(), so the database is looked up only when a DAO is requested, not when
     * this factory is constructed.
     */
    private final Provider<RoomAppDatabase> roomAppDatabaseProvider;

    public PushNotificationDaoFactory(PushNotificationDaoModule module, Provider<RoomAppDatabase> roomAppDatabaseProvider) {
        this.module = module;
        this.roomAppDatabaseProvider = roomAppDatabaseProvider;
    }

    public static PushNotificationDaoFactory create(PushNotificationDaoModule module, Provider<RoomAppDatabase> roomAppDatabaseProvider) {
        return new PushNotificationDaoFactory(module, roomAppDatabaseProvider);
    }

    @Override
    public PushNotificationDao get() {
        return provideDao(module, roomAppDatabaseProvider.get());
    }

    public static PushNotificationDao provideDao(PushNotificationDaoModule pushNotificationDaoModule, RoomAppDatabase roomAppDatabase) {
        return Preconditions.checkNotNull(pushNotificationDaoModule.providePushNotificationDao(roomAppDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
