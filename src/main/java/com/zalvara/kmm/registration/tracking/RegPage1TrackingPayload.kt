/*
 * Holds one registration-page tracking event and converts it into a string-keyed map for sending.
 */
package com.zalvara.kmm.registration.tracking

data class RegPage1TrackingPayload(
    val eventName : String,
    val formName : String,
    val platform : String,
    val ptnr : String,
    val bucket : String,
    val domain : String,
    val domainType : String?,
    val fieldName : String,
    val fieldValue : String?,
    val memberlogin : String?,
    val sessionId : String,
    val appVersion : String,
) {
    /**
     * Keys are snake_case names, independent of the property names.
     */
    fun toMap() : Map<String, Any> {
        val data = mapOf(
            "memberlogin" to memberlogin,
            "session_id" to sessionId,
            "event_name" to eventName,
            "form_name" to formName,
            "field_name" to fieldName,
            "field_value" to fieldValue,
            "bucket" to bucket,
            "domain" to domain,
            "ptnr" to ptnr,
            "domain_type" to domainType,
            "app_version" to appVersion,
            "platform" to platform
        )

        // Null and blank values are dropped, so the cast to non-null values holds; for example, a
        // null memberlogin or an empty fieldValue leaves that key out.
        return data.filterValues { !it.isNullOrBlank() } as Map<String, Any>
    }
}
