/*
 * Stores string values by key in the app's private shared preferences file, one key at a time.
 */
package com.zalvara.kmm.helpers.storage

import android.content.Context

/**
 * LocalStorage in the app's private shared preferences.
 */
class HelperSettings(context: Context) : LocalStorage {

    private val preferences = context.getSharedPreferences("kmm_helper_settings", Context.MODE_PRIVATE)

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun put(key: String, value: String) {
        // apply() updates memory at once and writes to disk in the background, so a get right
        // after sees the new value.
        preferences.edit().putString(key, value).apply()
    }
}
