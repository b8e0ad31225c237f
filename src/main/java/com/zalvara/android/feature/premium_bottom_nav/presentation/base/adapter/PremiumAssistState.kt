/*
 * Holds the values the premium-assist list row shows (user type, dotted-line flag, membership type
 * and support phone number) under one fixed key for every instance.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

private const val PREMIUM_ASSIST_KEY = "premium_assist"

data class PremiumAssistState(
    val userType: UserType?,
    val showDottedLine: Boolean,
    val membershipType: MembershipType,
    val supportPhoneNumber: String
) : PremiumBottomNavDisplayableItem(PREMIUM_ASSIST_KEY)
