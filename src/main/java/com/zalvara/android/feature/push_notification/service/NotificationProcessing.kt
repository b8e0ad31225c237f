/*
 * Names the three paths NotificationClassifier can choose for a push.
 */
package com.zalvara.android.feature.push_notification.service

enum class NotificationProcessing {
    OLD,
    NEW_A,
    NEW_B
}
