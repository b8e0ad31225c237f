/*
 * Holds one decoded JSON country entry; the display_value key maps to displayValue, and an absent
 * category key decodes as null.
 */
package com.zalvara.kmm.registration.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryNetworkModel(
    @SerialName("display_value")
    val displayValue: String,
    val value: List<String>,
    val category: List<String>? = null
)
