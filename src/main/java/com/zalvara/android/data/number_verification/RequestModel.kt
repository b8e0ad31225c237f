package com.zalvara.android.data.number_verification

/**
 * The body of the contact and send-OTP calls: the number wrapped under a data field.
 */
data class RequestModel(val data: RequestDataModel)
