/*
 * Serializable model of a JSON response holding an access token and a nested data object whose
 * account carries the memberlogin string.
 */
package com.zalvara.kmm.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileRegisteredResponse(
    val data: ProfileData,
    @SerialName("access_token")
    val accessToken: String
) {
    @Serializable
    data class ProfileData(
        val account: Account
    )

    @Serializable
    data class Account(
        val memberlogin: String
    )
}
