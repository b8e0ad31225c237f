package com.zalvara.android.ui.chat.meet.ui

/**
 * Shared no-op callback for intent actions that need no follow-up work.
 */
internal object IntentActionCallback: () -> Unit {

    override fun invoke() {
        // Nothing to do for this intent action.
    }
}
