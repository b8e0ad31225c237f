package com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model

import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The plan picker of the plans page, read from the plans answer. summaryFlag and summaryText are
 * what the order summary is opened with: whether Zalvara Cares starts selected, and the refund
 * note.
 */
class SelectPlanDataSoa(plansData: PaymentPlansDataModel) : ListItem {
    val memberships: List<Premium_memberships> = plansData.data.premium_memberships.orEmpty()
    val currencyType: String = plansData.data.currency
    val layerColor: String = plansData.data.layer_color
    val summaryFlag: Boolean? = plansData.data.isZalvaraCareDefault
    val summaryText: String? = plansData.data.refund_tooltip
}
