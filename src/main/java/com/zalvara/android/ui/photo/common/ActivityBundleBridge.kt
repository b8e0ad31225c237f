/*
 * Carries a Bundle across an Intent hand-off by flattening it through a Parcel, Base64-encoding
 * the bytes and storing the text in private shared preferences, keyed by the Intent's toString().
 * save writes one entry synchronously with commit. restore looks the entry up with an Intent that
 * must give the same string, unmarshals it with the context's class loader, and then wipes the
 * preference file.
 */
package com.zalvara.android.ui.photo.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64

class ActivityBundleBridge(private val context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences("ACTIVITY_BRIDGE", Context.MODE_PRIVATE)

    fun marshall(bundle: Bundle?): ByteArray {
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }

    fun unmarshall(bytes: ByteArray): Bundle? {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the data, so it must be rewound to 0
        // or readBundle would start past the bytes.
        parcel.setDataPosition(0)
        val bundle = parcel.readBundle(context.classLoader)
        parcel.recycle()
        return bundle
    }

    @SuppressLint("ApplySharedPref")
    fun restore(intent: Intent): Bundle? {
        // A missing key yields the empty default, so restore returns null without touching the
        // stored data.
        val string = preferences.getString(intent.toString(), "")
        if (TextUtils.isEmpty(string))
            return null

        val bytes = Base64.decode(string, Base64.DEFAULT)
        val bundle = unmarshall(bytes)
        // Drops every stored bundle, not only the one just read
        preferences.edit().clear().commit()
        return bundle
    }

    @SuppressLint("ApplySharedPref")
    fun save( bundle: Bundle?, intent: Intent) {
        val string = Base64.encodeToString(marshall(bundle), Base64.DEFAULT)
        preferences.edit().putString(intent.toString(), string).commit()
    }
}
