/*
 * Copies each field of a network error model into an ApiError, keeping the same field order.
 */
package com.evvitix.helpers.error.mapper

import com.evvitix.helpers.error.ApiError
import com.evvitix.helpers.error.network.ApiErrorNetworkModel

fun ApiErrorNetworkModel.toApiError() = ApiError(
        status,
        message,
        messageShortcode,
        header
)
