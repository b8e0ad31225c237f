package com.zalvara.android.utils.extensions

import android.os.Bundle

/**
 * Every entry as text; a null value becomes "".
 */
fun Bundle.toMap(): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    for (key in keySet()) {
        @Suppress("DEPRECATION")
        map[key] = get(key)?.toString() ?: ""
    }
    return map
}

/**
 * Every entry with its value as stored.
 */
fun Bundle.toAnyMap(): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    for (key in keySet()) {
        @Suppress("DEPRECATION")
        map[key] = get(key)
    }
    return map
}
