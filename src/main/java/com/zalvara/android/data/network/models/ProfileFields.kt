/*
 * Gson fills these by their keys; the two d_ values are nullable text, while the four flags are
 * non-null Booleans.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Derived profile flags: who posted the profile, its membership and the listing kinds.
 */
class ProfileFields {
    @Expose
    @SerializedName("d_posted_by")
    var dPostedBy: String? = null

    @Expose
    @SerializedName("d_membership")
    var dMembership: String? = null

    /**
     * Each flag defaults to false, so a key missing from the JSON reads as not set.
     */
    @Expose
    @SerializedName("is_premium")
    var isPremium: Boolean = false

    @Expose
    @SerializedName("is_bold_listing")
    var isBoldListing: Boolean = false

    @Expose
    @SerializedName("is_nri_profile")
    var isNriProfile: Boolean = false

    @Expose
    @SerializedName("is_saarc_profile")
    var isSaarcProfile: Boolean = false
}
