package com.zalvara.android.notification.handler

import com.melvozo.notificationcreator.d
import com.melvozo.notificationcreator.f

class NotificationCollectionFactory {

    /**
     * The set becomes a list, so its order follows the set's iteration order.
     */
    fun createCollection(set: Set<@JvmSuppressWildcards d<*>>) =
        f(set.toList())

}
