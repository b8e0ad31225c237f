/*
 * Holds an API error's status, message, short code and header, all optional.
 */
package com.evvitix.helpers.error

data class ApiError(
    val status: Int? = null,
    val message: String? = null,
    val messageShortcode: String? = null,
    val header: String? = null
)
