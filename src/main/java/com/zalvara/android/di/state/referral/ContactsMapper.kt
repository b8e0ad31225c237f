/*
 * Contract for deriving a ContactsDataState from PremiumBottomNavData, covering contact counts and
 * user and membership flags.
 */
package com.zalvara.android.di.state.referral

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState

interface ContactsMapper {
    fun toContactsDataState(premiumBottomNavData: PremiumBottomNavData): ContactsDataState
}
