/*
 * Result of the selfie PUT, read from inside GenericData: a status and a verified flag.
 */
package com.zalvara.android.data.network.selfie_verification

data class VideoStatusResponseModel(
    var status: String?,
    var verified: Boolean
)
