package com.zalvara.android.ui.payment.pp1_plans.delegates.delegate_model

import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The FAQ block of the plans page: its questions, shown as one item of the page.
 */
data class FaqViewData(
    val faqList: List<FaqDataModel>?
) : ListItem
