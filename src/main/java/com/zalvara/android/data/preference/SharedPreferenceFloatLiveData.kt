package com.zalvara.android.data.preference

import android.content.SharedPreferences

/**
 * Float form of SharedPreferenceLiveData: it reads its key with getFloat and gives the default
 * while no value is stored.
 */
class SharedPreferenceFloatLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Float)
    : SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Float): Float {
        return sharedPrefs.getFloat(key, defValue)
    }
}
