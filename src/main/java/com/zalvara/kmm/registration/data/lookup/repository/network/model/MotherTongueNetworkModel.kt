/*
 * Serializable holder for one mother-tongue entry: JSON key "display_value" fills displayValue,
 * and an absent "category" decodes to null.
 */
package com.zalvara.kmm.registration.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MotherTongueNetworkModel(
    @SerialName("display_value") val displayValue: String,
    val value: List<String>,
    val category: List<String>? = null
)
