package com.zalvara.android.data.number_verification

/**
 * The body of the verify-OTP call: the OTP details wrapped under a data field.
 */
data class VerifyOtpRequestModel(val data: VerifyOtpRequestDataModel)
