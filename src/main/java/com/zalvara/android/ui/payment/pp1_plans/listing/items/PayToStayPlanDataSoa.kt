package com.zalvara.android.ui.payment.pp1_plans.listing.items

import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The plan picker of the plans page when the member is offered to stay on a plan: the plans from
 * the plans answer, under the stored pay-to-stay offer header.
 */
class PayToStayPlanDataSoa(plansData: PaymentPlansDataModel, val offerHeader: String?) : ListItem {
    val memberships: List<Premium_memberships> = plansData.data.premium_memberships.orEmpty()
    val currencyType: String = plansData.data.currency
    val layerColor: String = plansData.data.layer_color
}
