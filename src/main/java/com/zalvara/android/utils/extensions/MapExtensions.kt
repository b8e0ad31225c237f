package com.zalvara.android.utils.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Each entry under its key with its own type: text, numbers, flags, bundles, parcelables and
 * serializables as they are, lists of text as string lists, anything else as its text; null
 * values are left out.
 */
fun Map<String, *>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        when (value) {
            null -> Unit
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is List<*> -> bundle.putStringArrayList(key, ArrayList(value.map { it.toString() }))
            is Serializable -> bundle.putSerializable(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
    return bundle
}
