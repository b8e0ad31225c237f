package com.zalvara.android.utils

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.facebook.FacebookSdk
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.File
import java.util.Locale

/**
 * Small text, logging and device helpers shared by the screens and the data layer.
 */
object Utils {

    private const val TAG = "Utils"

    @JvmStatic
    fun showLog(message: String?) {
        Log.d(TAG, message.toString())
    }

    /**
     * True when any of the values is null, empty or only whitespace.
     */
    @JvmStatic
    fun checkIfEmpty(vararg values: String?): Boolean {
        return values.any { it.isNullOrBlank() }
    }

    /**
     * The view's text without leading and trailing whitespace; "" for a missing view.
     */
    @JvmStatic
    fun getText(view: TextView?): String {
        return view?.text?.toString()?.trim() ?: ""
    }

    /**
     * Each word starts with a capital and goes on in lower case: "RAHUL kumar" gives "Rahul Kumar".
     */
    @JvmStatic
    fun toWordCase(text: String?): String {
        if (text.isNullOrBlank()) return ""
        return text.trim().split(Regex("\\s+")).joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }
    }

    /**
     * Deletes the app's private file of that name, if there is one.
     */
    @JvmStatic
    fun clearFileDataIfExist(fileName: String) {
        val file = File(FacebookSdk.getApplicationContext().filesDir, fileName)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * The advertising id; null when Play services cannot give one. Blocks, so call it off the main
     * thread.
     */
    @JvmStatic
    fun getGAID(context: Context): String? {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: Exception) {
            showLog("advertising id unavailable: $e")
            null
        }
    }
}
