/*
 * Wraps an optional network error model in a single error field.
 */
package com.evvitix.helpers.error.network

data class ApiErrorNetworkModelWrapper(
    val error: ApiErrorNetworkModel? = null
)
