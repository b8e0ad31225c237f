/*
 * Bundles product data, contact usage counts and the flags for view-contacts, renew and
 * order-summary display into one displayable item under the contacts key.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData

/**
 * Every instance passes this same key to the base class.
 */
private const val contacts_key = "contacts"

data class ContactsDataState(
    val productData: ProductData,
    val usedContacts:Int,
    val totalContacts:Int,
    val viewContactsButtonEnabled:Boolean,
    val shouldShowRenewButton:Boolean,
    val showOrderSummaryScreen:Boolean,
    val userType:UserType?,
    val membershipType:MembershipType
): PremiumBottomNavDisplayableItem(contacts_key)
