/*
 * Copies a string-keyed map into a Bundle, choosing the put method by each value's runtime type.
 */
package com.melvozo.notificationcreator

import android.os.Bundle

fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    // Whole Doubles such as 3.0 are stored as Int 3, while 2.5 stays a Double; nulls and any other
    // types are skipped.
    forEach { (k, v) ->
        @Suppress("IMPLICIT_CAST_TO_ANY") when (v) {
            is Boolean -> bundle.putBoolean(k, v)
            is Double -> if (v - v.toInt() == 0.0) bundle.putInt(k, v.toInt()) else bundle.putDouble(k, v)
            is List<*> -> bundle.putStringArrayList(k, v as ArrayList<String>)
            is String -> bundle.putString(k, v)
            is Int -> bundle.putInt(k, v)
        }
    }
    return bundle
}
