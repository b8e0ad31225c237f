/*
 * Makes one SharedPreferences key observable as LiveData. Subclasses supply the typed read. The
 * base class refreshes the value when observers become active and on each later change to that
 * key.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T>(val sharedPrefs: SharedPreferences, val key: String, private val defValue: T) : LiveData<T>() {

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    /**
     * The listener is kept in a field because SharedPreferences holds registered listeners only
     * weakly.
     */
    private val preferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
            // Changes to other keys are ignored, and the value is read again rather than taken
            // from the callback.
            if (s == key) {
                value = getValueFromPreferences(key, defValue)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // Reading on activation picks up changes made while inactive, since the listener is
        // registered only while observers are active.
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }
}

/**
 * A live view of the Boolean stored under key, defValue while the key is absent.
 */
fun SharedPreferences.booleanLiveData(key: String, defValue: Boolean): SharedPreferenceLiveData<Boolean> {
    return SharedPreferenceBooleanLiveData(this, key, defValue)
}
