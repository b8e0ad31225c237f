package com.zalvara.android.utils.extensions

import android.content.Intent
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
 * Every entry that holds a value, as stored; a key stored with null is left out (no bundle gives an empty map).
 */
fun Bundle?.toAnyMap(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>()
    for (key in this?.keySet() ?: emptySet()) {
        @Suppress("DEPRECATION")
        this?.get(key)?.let { map[key] = it }
    }
    return map
}

/**
 * The intent's extras as text (see Bundle.toMap); no intent or no extras gives an empty map.
 */
fun Intent?.toMap(): Map<String, String> = this?.extras?.toMap() ?: emptyMap()
