/*
 * Declares one inject method that receives a PushNotificationTrackingService instance.
 */
package com.zalvara.android.notification.tracking

import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService

interface PushNotificationTracker {

    fun inject(pushNotificationTracking: PushNotificationTrackingService)
}
