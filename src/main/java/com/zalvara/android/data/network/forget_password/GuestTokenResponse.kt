package com.zalvara.android.data.network.forget_password

/**
 * The guest token arrives wrapped under a data field.
 */
data class GuestTokenResponse(
    val data: GuestTokenData?
)
