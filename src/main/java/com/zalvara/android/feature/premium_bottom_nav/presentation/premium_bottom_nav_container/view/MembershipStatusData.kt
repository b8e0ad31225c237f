/*
 * Immutable value holding the user type, days left, membership type and the renewal-requested and
 * future-membership flags that MembershipStatusView reads to pick its badge.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

data class MembershipStatusData(
    val userType: UserType,
    val daysLeftValue: Int,
    val membershipType: MembershipType,
    val isVipRenewalRequested: Boolean,
    val isFutureMembership: Boolean = false,
)
