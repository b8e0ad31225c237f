/*
 * Serializable payload of two optional strings, a message and the field keyed message_shortcode.
 */
package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorModel(
    val message: String? = null,
    @SerialName("message_shortcode")
    val messageShortcode: String? = null
)
