package com.melvozo.helpers

import android.util.Log

/**
 * Debug log line tagged with the caller's class name.
 */
fun Any.logMessage(message: String) {
    Log.d(javaClass.simpleName, message)
}
