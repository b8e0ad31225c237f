/*
 * Wraps a private SharedPreferences file named by key, plus a lazily created Gson. key must be
 * assigned before anything touches sharedPreferences, because the lazy initializer reads the
 * lateinit property and throws if it is unset.
 */
package com.zalvara.android.experiment

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

open class PreferenceStore(val context: Context) {

    lateinit var key : String

    private val sharedPreferences : SharedPreferences by lazy {
        context.getSharedPreferences(key, Context.MODE_PRIVATE)
    }

    val gson: Gson by lazy {
        Gson()
    }

    fun clear2() {
        sharedPreferences.edit().clear().apply()
    }

    fun getSharedPreferences2(): SharedPreferences {
        return sharedPreferences
    }

    fun putObject(key: String, value: Any?) {
        sharedPreferences.edit().putString(key, gson.toJson(value)).apply()
    }
}
