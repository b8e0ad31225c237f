/*
 * Network-side error fields, all read-only and null by default; toApiError converts them.
 */
package com.evvitix.helpers.error.network

class ApiErrorNetworkModel {
    val status: Int? = null
    val message: String? = null
    val messageShortcode: String? = null
    val header: String? = null
}
