package com.zalvara.android.feature.push_notification.data.push_notification.repository.network.mapper

import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.model.PushNotificationNetworkModel
import com.zalvara.android.pushnotification.repository.model.PushNotification

/** The fetched push as the repository hands it on: its extras and payload as they came. */
fun PushNotificationNetworkModel.toPushNotification(): PushNotification = PushNotification(extras, payload)
