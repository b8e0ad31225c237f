package com.zalvara.kmm.helpers.logging

import android.util.Log

/**
 * Writes each value to the debug log under its tag.
 */
class AndroidAppLogger : AppLogger {
    override fun log(tag: String, message: Any?) {
        Log.d(tag, message.toString())
    }
}
