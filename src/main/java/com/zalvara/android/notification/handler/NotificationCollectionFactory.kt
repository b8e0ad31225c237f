/*
 * Builds a NotificationPool from a set of notification creators.
 */
package com.zalvara.android.notification.handler

import com.melvozo.notificationcreator.NotificationCreator
import com.melvozo.notificationcreator.NotificationPool

class NotificationCollectionFactory {

    /**
     * List order follows the set's iteration order.
     */
    fun createCollection(set: Set<@JvmSuppressWildcards NotificationCreator<*>>) =
        NotificationPool(set.toList())

}
