package com.zalvara.android.ui.payment.offer.card_delegates

import com.zalvara.android.ui.shared.list.ListItem

/**
 * The match guarantee card of the plans page, with the tip behind its info icon and the page's
 * colour for the status bar while the tip shows.
 */
data class UpgradeMatchGuaranteeData(
    val tooltip: String?,
    val layerColor: String
) : ListItem
