package com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model

import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The plans pager of the plans page. isUpgradeFlow and orderId are what the order summary is
 * opened with: whether Zalvara Cares starts selected, and the refund note.
 */
class UpgradePlanModelSoa(
    memberships: List<Premium_memberships>?,
    val currency: String,
    val layerColor: String,
    val isUpgradeFlow: Boolean,
    val orderId: String?,
    val discountType: String
) : ListItem {
    val plans: List<Premium_memberships> = memberships.orEmpty()
}
