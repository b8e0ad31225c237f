/*
 * Lists three callback states: idle, capturing and completed.
 */
package com.zalvara.android.ui.matches.revamp

enum class CallbackStatus {
    IDLE, CAPTURING, COMPLETED
}
