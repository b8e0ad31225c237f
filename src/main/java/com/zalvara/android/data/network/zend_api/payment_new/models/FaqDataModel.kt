package com.zalvara.android.data.network.zend_api.payment_new.models

/**
 * One question of the plans page's FAQ with its answer; isselected marks the one shown open.
 */
data class FaqDataModel(
    val header: String?,
    val desc: String?,
    var isselected: Boolean = false
)
