/*
 * Boolean form of SharedPreferenceLiveData: it reads its key with getBoolean and gives the default
 * while no value is stored.
 */
package com.zalvara.android.data.preference

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(
        sharedPrefs: SharedPreferences, key: String, defValue: Boolean
) : SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }
}
