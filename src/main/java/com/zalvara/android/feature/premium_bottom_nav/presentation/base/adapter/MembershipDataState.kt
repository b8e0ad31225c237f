/*
 * Defines two displayable items: the current membership, with its validity dates, days left,
 * renewal and layout flags, and an upcoming membership, with plan name, dates and duration. Each
 * passes its own fixed key to PremiumBottomNavDisplayableItem, so the two kinds carry different
 * keys.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData

private const val future_membership_info_key = "future_membership_info"
private const val membership_info_key = "membership_info"

data class MembershipDataState(
    val productData: ProductData,
    val showVIPRequestedCard:Boolean,
    val shouldShowRenewButton:Boolean,
    val isVipRenewalRequested:Boolean,
    val isExpired:Boolean,
    val validFrom:String,
    val validTill:String,
    val daysLeft:Int,
    val showDottedLine: Boolean,
    val showDivider:Boolean,
    val showOrderSummaryScreen:Boolean,
    val userType:UserType?,
    val membershipType:MembershipType,
    val showLoading:Boolean = false,
    val showChooseOtherPlan:Boolean = false
): PremiumBottomNavDisplayableItem(membership_info_key)

data class FutureMembershipDataState (
    val planName:String,
    val validFrom:String,
    val validTill:String,
    val duration:Int,
    val userType: UserType?,
    val membershipType: MembershipType
) : PremiumBottomNavDisplayableItem(future_membership_info_key)
