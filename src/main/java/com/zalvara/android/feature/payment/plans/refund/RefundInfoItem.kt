package com.zalvara.android.feature.payment.plans.refund

import com.zalvara.android.ui.shared.list.ListItem

/**
 * The refund note of the plans page, in the page's colour.
 */
class RefundInfoItem(
    val refundTooltip: String?,
    val layerColor: String
) : ListItem
