/*
 * Keeps a profile's card text private behind getters, leaving the photo and action flags open, and
 * builds the subtitle and match details by joining their parts with ", " after dropping empty
 * ones, so a missing value leaves no stray comma.
 */
package com.zalvara.android.ui.matches.premium.card

import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.PhotoStatus

/**
 * What a premium carousel card shows of one profile (Profile.toPremiumCarouselData): the name as
 * title, age and height as subtitle, and mother tongue, caste and location as match details.
 */
class PremiumCarouselData(private val id: String,
                          private val displayName: String,
                          private val age: String,
                          private val height: String,
                          private val motherTongue: String,
                          private val caste: String?,
                          private val location: String,
                          val photoStatus: PhotoStatus,
                          val photoDisplayStatus: String,
                          private val photoUrl: String?,
                          val isActioned: Boolean,
                          val isDismissed: Boolean,
                          private val gender: GenderEnum,
                          private val membershipType: String,
                          val recentlyJoined: Boolean) {

    fun getId(): String = id

    fun getTitle(): String = displayName

    /**
     * Blank parts drop out: age "29" with a blank height gives "29", and both blank give an empty
     * string.
     */
    fun getSubtitle(): String = listOf(age, height).filter { it.isNotBlank() }.joinToString(", ")

    /**
     * Caste may be null, and null or blank parts drop out, so "Punjabi", null, "Pune" give
     * "Punjabi, Pune".
     */
    fun getMatchDetails(): String =
            listOf(motherTongue, caste, location).filterNot { it.isNullOrBlank() }.joinToString(", ")

    fun getPhotoUrl(): String? = photoUrl

    fun getGender(): GenderEnum = gender

    fun getMembershipType(): String = membershipType
}
