package com.zalvara.android.di.database

import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.di.pushnotification.dao.PushNotificationDao

/**
 * Hands out the DAO of the shown push notifications from the app's Room database.
 */
class PushNotificationDaoModule {

    fun providePushNotificationDao(roomAppDatabase: RoomAppDatabase): PushNotificationDao =
        roomAppDatabase.pushNotificationDao()
}
