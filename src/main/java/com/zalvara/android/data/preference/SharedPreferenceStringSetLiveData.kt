/*
 * Supplies the string-set read for the SharedPreferenceLiveData base, passing through the
 * preferences, key and default set.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

/**
 * LiveData wrapper class for stringSet SharedPreferences.
 * */
class SharedPreferenceStringSetLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Set<String>
) : SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> {
        // getStringSet has a nullable platform return, so a null result becomes an empty set
        // rather than defValue.
        return sharedPrefs.getStringSet(key, defValue) ?: setOf()
    }
}
