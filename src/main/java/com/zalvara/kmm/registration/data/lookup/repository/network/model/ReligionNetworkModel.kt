/*
 * Serializable holder for one religion entry, shaped like the mother-tongue model: "display_value"
 * maps to displayValue, and a missing category stays null.
 */
package com.zalvara.kmm.registration.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReligionNetworkModel(
    @SerialName("display_value") val displayValue: String,
    val value: List<String>,
    val category: List<String>? = null
)
