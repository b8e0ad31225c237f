/*
 * Interaction kinds passed to AppRatingLauncher.handleEvent, each incrementing one repository
 * counter.
 */
package com.zalvara.android.ui.app_rating

enum class AppRatingEvent {
    Accept,
    AcceptReceived,
    Connect
}
