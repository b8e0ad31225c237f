package com.zalvara.android.chat.notification

/**
 * Factory interface for creating notification content from unread messages
 */
interface NotificationFactory {
    fun create(request: RequestDTO): ResponseDTO?
}
