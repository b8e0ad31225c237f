package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.response.soa_models.Verification

/**
 * The logged-in member's own profile as the self-profile call returns it: the account and the
 * verification.
 */
data class MemberData(
    @SerializedName("account")
    val account: Account,
    @SerializedName("verification")
    val verification: Verification?
) {
    /**
     * The member's account: login, whether it is hidden, and the membership.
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
        val renewMembership: Boolean
    )
}
