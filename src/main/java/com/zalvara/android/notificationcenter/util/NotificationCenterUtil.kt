package com.zalvara.android.notificationcenter.util

import androidx.fragment.app.FragmentActivity
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment

/**
 * Checks if NotificationCenterFragment is added to supportFragmentManager and is open.
 * The first NotificationCenterFragment found decides the result.
 * @param [#context]: LifecycleOwner - FragmentActivity.
 */
fun isNotificationCenterOpen(context: FragmentActivity): Boolean {
    // Only the first NotificationCenterFragment found is consulted; its visibility is returned even
    // if a later instance would answer differently.
    context.supportFragmentManager.fragments.forEach { fragment ->
        when (fragment) {
            is NotificationCenterFragment -> {
                return fragment.isVisible
            }
        }
    }
    // No NotificationCenterFragment is attached, so the center counts as closed.
    return false
}
