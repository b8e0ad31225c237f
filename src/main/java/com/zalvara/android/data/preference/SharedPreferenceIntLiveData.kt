package com.zalvara.android.data.preference

import android.content.SharedPreferences

/**
 * Int form of SharedPreferenceLiveData: it reads its key with getInt and gives the default while
 * no value is stored.
 */
class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int)
    : SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Int): Int {
        return sharedPrefs.getInt(key, defValue)
    }
}
