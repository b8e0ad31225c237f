package com.zalvara.android.tracking

/**
 * How the app was opened, as LaunchTypeResolver reports it.
 */
enum class LaunchType {
    DIRECT,
    LOGIN,
    NOTIFICATIONS
}
