package com.zalvara.android.ui.inbox.phonebook

import android.os.Handler

/**
 * Handler() binds to the calling thread's Looper, so this must be called from a thread that has
 * one.
 */
internal fun runDelayed(delay: Long, func: () -> Unit) {
    Handler().postDelayed({
        func()
    }, delay)
}

/**
 * The same delayed run, for callers that name it through DelayedRunner.
 */
object DelayedRunner {
    fun runDelayed(delay: Long, func: () -> Unit) = com.zalvara.android.ui.inbox.phonebook.runDelayed(delay, func)
}
