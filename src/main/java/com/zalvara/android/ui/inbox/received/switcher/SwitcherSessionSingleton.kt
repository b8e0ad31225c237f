/*
 * Holds the last chosen session type, which is null until first set; SwitcherViewModel writes it
 * on explicit switches and reads it to resolve an empty state.
 */
package com.zalvara.android.ui.inbox.received.switcher

class SwitcherSessionSingleton {
    private var sessionType: SessionType? = null

    fun getSessionType(): SessionType? = sessionType

    fun setSessionType(sessionType: SessionType) {
        this.sessionType = sessionType
    }

    enum class SessionType {
        Stack,
        Listing
    }

}
