/*
 * Turns one preference key into a cold Flow of its values. Each collection first emits the current
 * value, then re-reads it through valueFunction whenever the change listener reports that key. The
 * listener is removed when the collector cancels. The asFlow extension builds an instance and
 * returns only its flow.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.CoroutineContext

class SharedPreferencesFlow<T>(val preferences: SharedPreferences, valueKey: String, defValue: T, valueFunction: (valueKey: String, defaultValue: T) -> T, override val coroutineContext: CoroutineContext): CoroutineScope {
    val flow = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (valueKey == key)
                trySend(valueFunction(key, defValue))
        }
        // Emitting before registering gives collectors a value even if the key never changes.
        trySend(valueFunction(valueKey, defValue))
        preferences.registerOnSharedPreferenceChangeListener(listener)

        // Suspends until the collector cancels, then unregisters so no further callbacks reach the
        // closed channel.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        @JvmStatic
        fun <T> SharedPreferences.asFlow (key: String, defValue: T, coroutineContext: CoroutineContext, valueFunction: (valueKey: String, defaultValue: T) -> T) : Flow<T> {
            return SharedPreferencesFlow(
                this,
                key,
                defValue,
                valueFunction,
                coroutineContext
            ).flow

        }
    }
}
