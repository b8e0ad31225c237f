/*
 * Implements PushNotificationRepository purely by delegation: fetchNotifications forwards to the
 * network API unchanged, and the other methods forward to the DAO. Shown state is tracked by the
 * presence of a record, so markShown writes to the same store that exists reads.
 */
package com.zalvara.android.pushnotification.repository

import com.zalvara.android.di.pushnotification.dao.PushNotificationDao
import com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel
import com.zalvara.android.pushnotification.repository.model.PushNotification
import com.zalvara.android.pushnotification.repository.network.IPushNotificationApi
import com.evvitix.helpers.error.Result

internal class PushNotificationRepositoryImpl(
    private val pushNotificationDao: PushNotificationDao,
    private val pushNotificationApi: IPushNotificationApi
) : PushNotificationRepository {

    override suspend fun fetchNotifications(): Result<List<PushNotification>> = pushNotificationApi.fetch()

    override fun deleteById(id: Long) = pushNotificationDao.deleteById(id)

    /**
     * Stamps the record with the current wall-clock time in milliseconds; what a second call for
     * the same id does is decided by the DAO's insert.
     */
    override fun markShown(id: String) {
        pushNotificationDao.insert(
            PushNotificationShownDaoModel(id, System.currentTimeMillis())
        )
    }

    /**
     * True once the DAO finds a record for this id, for example after markShown stored one.
     */
    override fun exists(id: String) = pushNotificationDao.findById(id) != null
}
