package com.zalvara.android.ui.payment.pp1_plans.listing.items

import com.zalvara.android.ui.shared.list.ListItem

/**
 * The note on paying in rupees, added at the end of the plans page when its currency is Indian.
 */
class RupeePaymentInfoItem : ListItem
