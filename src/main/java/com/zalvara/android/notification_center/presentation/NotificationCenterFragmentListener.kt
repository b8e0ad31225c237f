/*
 * Declares an inject method that receives the NotificationCenterFragment instance.
 */
package com.zalvara.android.notification_center.presentation

import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment

interface NotificationCenterFragmentListener {
    fun inject(notificationCenterFragment: NotificationCenterFragment)
}
