/*
 * Wraps a list of premium profiles so the whole list can be shown as one list item.
 */
package com.zalvara.android.ui.matches.revamp.data.premiumCarousal

import com.zalvara.android.ui.matches.revamp.PremiumProfileData
import com.zalvara.android.ui.shared.list.ListItem

data class PremiumCarousalData2(val premiumList: List<PremiumProfileData>): ListItem
