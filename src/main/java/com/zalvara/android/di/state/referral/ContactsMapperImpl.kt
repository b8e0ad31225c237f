/*
 * Builds a ContactsDataState from PremiumBottomNavData by copying product data, used and total
 * contact counts, user type and membership type. It also derives three Boolean flags from the user
 * and membership types.
 */
package com.zalvara.android.di.state.referral

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState

class ContactsMapperImpl : ContactsMapper {
    override fun toContactsDataState(premiumBottomNavData: PremiumBottomNavData): ContactsDataState {
        // Of the positional flags, the first is false only for LAPSED users, and the second is
        // true only for LAPSED users whose membership is not VIP. The order summary flag is set
        // only for membership type Other.
        return ContactsDataState(
            ProductData.map(premiumBottomNavData),
            premiumBottomNavData.contacts.used,
            premiumBottomNavData.contacts.total,
            premiumBottomNavData.userType != UserType.LAPSED,
            premiumBottomNavData.userType == UserType.LAPSED && premiumBottomNavData.membershipType != MembershipType.VIP,
            showOrderSummaryScreen = premiumBottomNavData.membershipType == MembershipType.Other,
            userType = premiumBottomNavData.userType,
            membershipType = premiumBottomNavData.membershipType
        )
    }
}
