/*
 * Network source of push notifications; the Result return lets callers tell success from failure
 * without catching.
 */
package com.zalvara.android.pushnotification.repository.network

import com.zalvara.android.pushnotification.repository.model.PushNotification
import com.evvitix.helpers.error.Result

interface IPushNotificationApi {

    suspend fun fetch(): Result<List<PushNotification>>
}
