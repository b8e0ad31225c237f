package com.zalvara.android.injection.profile.menu.viewmodels

/**
 * Asks whether the member may chat with a profile.
 */
interface AllowChatChecker {
    suspend fun check(request: ChatAvailabilityRequest): SendChatMessageResult
}
