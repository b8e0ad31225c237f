package com.zalvara.android.modules.gamification.phoneverify.presentation.verified

import com.zalvara.android.di.gamification.connected.data.local.entity.InterestItem

/**
 * What the phone-verified sheet shows.
 */
sealed class NumberVerificationViewModel

/**
 * The member's number is verified; when requests went out with it, [profilePics] are the
 * profiles that they went to.
 */
class VerifiedState(
    private val requestSent: Boolean,
    private val pics: List<InterestItem>
) : NumberVerificationViewModel() {

    fun isRequestSent(): Boolean = requestSent

    fun profilePics(): List<InterestItem> = pics
}
