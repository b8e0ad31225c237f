package com.zalvara.android.tracking

/**
 * Events of the login screen's layers. The constant's name is the event name that is sent.
 */
enum class LOGIN_SCREEN_EVENTS {
    login_reactivate_layer_viewed,
    login_reactivate_layer_close
}
