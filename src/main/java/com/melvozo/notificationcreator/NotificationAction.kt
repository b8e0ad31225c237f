package com.melvozo.notificationcreator

import android.os.Bundle

/**
 * One action button of a notification: its label, the extras that its intent carries, the action
 * key and the key or url of its icon.
 */
class NotificationAction(
    val label: String?,
    val extras: Map<String, Any>?,
    val action: String?,
    val image: String?
) {
    /**
     * The action's extras as the Bundle that its intent carries; keys with values that a Bundle
     * can't hold are left out, as [toBundle] does.
     */
    fun extrasBundle(): Bundle = extras?.toBundle() ?: Bundle()
}
