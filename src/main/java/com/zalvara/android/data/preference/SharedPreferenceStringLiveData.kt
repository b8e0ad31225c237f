/*
 * Supplies the string-typed read for the SharedPreferenceLiveData base, passing through the
 * preferences, key and default.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

/**
 * LiveData wrapper class for string SharedPreferences.
 * */
class SharedPreferenceStringLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: String
) : SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: String): String {
        // getString has a nullable platform return, so a null result becomes an empty string
        // rather than defValue.
        return sharedPrefs.getString(key, defValue) ?: ""
    }
}
