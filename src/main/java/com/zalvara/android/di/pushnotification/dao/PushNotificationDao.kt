/*
 * Store for push notifications that have been shown: records are inserted, looked up by String id
 * with null when absent, and deleted by a Long id.
 */
package com.zalvara.android.di.pushnotification.dao

import com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel

interface PushNotificationDao {

    fun insert(notification: PushNotificationShownDaoModel)

    fun deleteById(id: Long)

    fun findById(id: String): PushNotificationShownDaoModel?
}
