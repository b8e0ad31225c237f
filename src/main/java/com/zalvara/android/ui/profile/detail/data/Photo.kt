/*
 * Gson-mapped photo record. Each size variant arrives as a path and is exposed as a full address
 * by prefixing the shared domain_name. Every image getter returns null when its path is null or
 * blank, so callers can fall back to another size.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class Photo(@SerializedName("domain_name") private val domainName: String,
                 private val large: String?,
                 private val medium: String?,
                 @SerializedName("semilarge") val semiLarge: String?,
                 private val small: String?,
                 private val original: String? = null,
                 private val status: String? = null) {

    /**
     * Filled from the profile_photo key and false when absent. PhotoDetails.displayPicture picks
     * the first photo with this set.
     */
    @SerializedName("profile_photo")
    var isProfilePhoto: Boolean = false

    /**
     * The two parts are joined with no separator added, for example domainName "d" and large "/x"
     * give "d/x".
     */
    val largeImage: String?
        get() {
            return if (large.isNullOrBlank()) {
                null
            } else "${domainName}${large}"
        }

    val mediumImage: String?
        get() {
            return if (medium.isNullOrBlank()) {
                null
            } else "${domainName}${medium}"
        }

    val smallImage: String?
        get() {
            return if (small.isNullOrBlank()) {
                null
            } else "${domainName}${small}"
        }

    val originalImage: String?
        get() {
            return if (original.isNullOrBlank()) {
                null
            } else "${domainName}${original}"
        }

    /**
     * semiLarge is public, unlike the other raw paths, so it can also be read without the domain
     * prefix.
     */
    val semiLargeImage: String?
        get() {
            return if (semiLarge.isNullOrBlank()) {
                null
            } else "${domainName}${semiLarge}"
        }

    companion object {
        var cardHeight = null
        var cardWidth = null
    }
}
