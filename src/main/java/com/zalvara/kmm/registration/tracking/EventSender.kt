/*
 * Declares a fire-and-forget analytics call for a registration form field event.
 */
package com.zalvara.kmm.registration.tracking

interface EventSender {
    fun trackEvent(requestDTO: RequestDTO)

    data class RequestDTO(
        val eventName : String,
        val fieldName : String,
        val fieldValue : String? = null,
        val memberlogin : String? = null
    )
}
