/*
 * One entry of the phone code master as serialized JSON; its length bounds are read from the keys
 * min_length and max_length.
 */
package com.zalvara.kmm.registration.data.countryPhoneCode.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryPhoneCodeNetworkModel(
    val code: Long,
    val country: String,
    @SerialName("min_length")
    val minLength: Long,
    @SerialName("max_length")
    val maxLength: Long
)
