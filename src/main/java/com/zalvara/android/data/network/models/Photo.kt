/*
 * Gson fills these properties from their @SerializedName keys. Each is marked @Expose, so it still
 * loads when Gson is set to skip unexposed fields, and any key left out of the JSON keeps its
 * default.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One photo of a profile: its status, whether it is the profile photo, and the paths of each size under domainName.
 */
class Photo {
    @Expose
    @SerializedName("domain_name")
    var domainName: String? = null

    /**
     * Non-null with a false default, so a photo whose JSON lacks the key reads as not the profile
     * photo.
     */
    @Expose
    @SerializedName("profile_photo")
    var profilePhoto: Boolean = false

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("small")
    var small: String? = null

    @Expose
    @SerializedName("medium")
    var medium: String? = null

    @Expose
    @SerializedName("semilarge")
    var semilarge: String? = null

    @Expose
    @SerializedName("large")
    var large: String? = null

    @Expose
    @SerializedName("webp_small")
    var webp_small: String? = null

    /**
     * Parsing goes by the annotation, so the capital P in this property's name doesn't change
     * which key it reads.
     */
    @Expose
    @SerializedName("webp_large")
    var webP_large: String? = null

    @Expose
    @SerializedName("recommended_profile_medium_image")
    var recommendedProfileMediumImage: String? = null

    @Expose
    @SerializedName("size_250x310")
    var size250x310: String? = null
}
