package com.zalvara.android.tracking

/**
 * Actions on the home screen's login entry; the constant's name is sent as the action of the
 * login_via_homescreen event. No screen of this build raises one yet.
 */
enum class LoginFromHomescreenEvent
