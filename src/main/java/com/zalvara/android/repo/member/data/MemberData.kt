package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.network.models.response.soa_models.Verification
import com.zalvara.android.ui.profile.detail.data.Basic
import com.zalvara.android.ui.profile.detail.data.PhotoDetails

/**
 * The logged-in member's own profile as the self-profile call returns it: the account, the
 * verification, and the basic, location and photo sections that calls and trackers read; the
 * education and profession sections the member filled in (absent until then).
 */
data class MemberData(
    @SerializedName("account")
    val account: Account,
    @SerializedName("verification")
    val verification: Verification?,
    @SerializedName("basic")
    val basic: Basic,
    @SerializedName("location")
    val location: Location,
    @SerializedName("photo_details")
    val photoDetails: PhotoDetails,
    @SerializedName("education")
    val education: Education? = null,
    @SerializedName("profession")
    val profession: Profession? = null
) {
    /**
     * Where the member lives; NRI plus marks a member living abroad.
     */
    data class Location(
        @SerializedName("is_nriplus")
        val isNriplus: Boolean
    )

    /**
     * The member's account: login, whether it is hidden, the membership, and its status (Active
     * once the profile has been screened).
     */
    data class Account(
        @SerializedName("memberlogin")
        val memberlogin: String,
        @SerializedName("hidden")
        val hidden: Boolean,
        @SerializedName("is_premium")
        val isPremium: Boolean,
        @SerializedName("membership_tag")
        val membershipTag: String?,
        @SerializedName("membership_display_name")
        val membershipDisplayName: String?,
        @SerializedName("renew_membership")
        val renewMembership: Boolean,
        @SerializedName("status")
        val status: String? = null
    )
}
