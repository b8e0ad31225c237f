package com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model

/**
 * Answer of the downtime messaging call.
 */
data class DownTimeMessaging(
    val data: DownTimeMessagingData?
)

data class DownTimeMessagingData(
    val modeOfPayment: List<DownTimeMOP>?
)
