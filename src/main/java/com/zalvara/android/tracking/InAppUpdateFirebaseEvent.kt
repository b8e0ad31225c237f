package com.zalvara.android.tracking

/**
 * Events of the in-app update prompt. The constant's name is the event name that is sent.
 */
enum class InAppUpdateFirebaseEvent {
    inapp_update_viewed,
    inapp_update_allow,
    inapp_update_not_now
}
