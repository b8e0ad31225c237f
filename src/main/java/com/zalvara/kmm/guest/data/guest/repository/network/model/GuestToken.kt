package com.zalvara.kmm.guest.data.guest.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Anonymous token that the back end hands out before an account exists.
 */
@Serializable
data class GuestToken(
    @SerialName("access_token")
    val accessToken: String
)
