/*
 * Holds the four session flags for the DR photo upload card and converts them to and from JSON
 * with Gson, so the repository can store and stream them as strings and rebuild them through
 * fromJson.
 */
package com.zalvara.android.di.factory.prefs.repo

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class DrPhotoUploadPreference(
    @SerializedName("attemptedPhotoUpload")
    val attemptedPhotoUpload: Boolean = false,
    @SerializedName("attemptedPhotoUploadFromDr")
    val attemptedPhotoUploadFromDr: Boolean = false,
    @SerializedName("shouldShowInThisSession")
    val shouldShowInThisSession: Boolean = true,
    @SerializedName("isDrPhotoUploadViewedInCurrentSession")
    val isDrPhotoUploadViewedInCurrentSession: Boolean = false
) {
    override fun toString(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): DrPhotoUploadPreference? =
            try {
                Gson().fromJson(json, DrPhotoUploadPreference::class.java)
            } catch (e: Exception) {
                // Any Gson failure, such as malformed JSON, is printed and turned into null
                // instead of being thrown to the caller.
                e.printStackTrace()
                null
            }
    }
}
