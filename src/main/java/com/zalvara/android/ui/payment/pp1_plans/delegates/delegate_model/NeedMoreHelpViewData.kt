package com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model

import com.zalvara.android.ui.shared.list.ListItem

/**
 * The "need more help" block of the plans page, with the support line taken from the member's
 * preferences.
 */
class NeedMoreHelpViewData : ListItem
