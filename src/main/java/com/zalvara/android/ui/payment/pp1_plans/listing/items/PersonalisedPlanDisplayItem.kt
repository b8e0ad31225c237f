package com.zalvara.android.ui.payment.pp1_plans.listing.items

import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The plans made for this member, shown below the regular plans with the page's currency and
 * colour; isZalvaraCareDefault and refundTooltip are what their order summary opens with.
 */
class PersonalisedPlanDisplayItem(
    val plans: List<Premium_memberships>,
    val currency: String,
    val layerColor: String,
    val isZalvaraCareDefault: Boolean,
    val refundTooltip: String?
) : ListItem
