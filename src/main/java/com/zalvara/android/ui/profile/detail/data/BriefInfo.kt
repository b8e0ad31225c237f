package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * The card's one-line facts. The three flags are not sent by the server: Profile.makeProfileCardData
 * sets them before the card is shown.
 */
data class BriefInfo(@SerializedName("match_count") val matchCount: Int?,
                     val age: String,
                     val height: String,
                     val profession: String?,
                     @SerializedName("mother_tongue") val motherTongue: String,
                     val location: String,
                     val caste: String?,
                     val religion: String?,
                     @SerializedName("annualincome") val annualIncome: String?) {

    var shouldShowChatText: Boolean = false

    var shouldShowMatch: Boolean = false

    var isNri: Boolean = false

    /**
     * The card's first line: age and height, blank parts left out.
     */
    val basicInfo: String
        get() = listOf(age, height).filter { it.isNotBlank() }.joinToString(", ")

    /**
     * The card's community line: religion, caste and mother tongue, missing parts left out.
     */
    val regionalInfo: String
        get() = listOf(religion, caste, motherTongue).filterNot { it.isNullOrBlank() }.joinToString(", ")

    val locationInfo: String
        get() = location
}
