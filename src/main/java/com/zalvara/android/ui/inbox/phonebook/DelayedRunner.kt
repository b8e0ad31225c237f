package com.zalvara.android.ui.inbox.phonebook

import android.os.Handler

/**
 * Handler() binds to the calling thread's Looper, so this must be called from a thread that has
 * one.
 */
internal fun runDelayed(delayMillis: Long, func: () -> Unit) {
    Handler().postDelayed({
        func()
    }, delayMillis)
}
