package com.zalvara.android.tracking

/**
 * Taps on the just joined banner. The constant's name is the event name that is sent.
 */
enum class JustJoinedClickEvents {
    dismiss_banner
}
