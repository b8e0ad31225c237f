/*
 * Extends the push notification store contract with a bulk delete of every record.
 */
package com.zalvara.android.di.pushnotification.dao

interface ManageablePushNotificationDao : PushNotificationDao {

    fun deleteAll()
}
