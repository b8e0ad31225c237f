/*
 * Supplies the long-typed read for the SharedPreferenceLiveData base, which receives the
 * preferences, key and default.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

/**
 * LiveData wrapper class for long SharedPreferences.
 * */
class SharedPreferenceLongLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Long) :
    SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {
    /**
     * getLong returns defValue when the key is absent.
     */
    override fun getValueFromPreferences(key: String, defValue: Long): Long =
        sharedPrefs.getLong(key, defValue)
}
