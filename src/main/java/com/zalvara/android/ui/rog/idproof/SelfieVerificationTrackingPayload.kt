/*
 * Holds a member login and a selfie-verification status, and converts to and from string-keyed
 * maps in which status is the enum's event string.
 */
package com.zalvara.android.ui.rog.idproof

data class SelfieVerificationTrackingPayload(
    val memberlogin:String,
    val status:Status
)
{

    enum class Status(val value: String) {

        viewed("selfie.verification.landed"),
        started("selfie.verification.started"),
        completed("selfie.verification.completed"),
        failed("selfie.verification.id_proof"),
        cancel("selfie.verification.abandoned")
    }



    companion object {

        /**
         * Keeps only memberlogin and status, using an empty string for missing or null entries,
         * and returns a map rather than a payload.
         */
        fun fromMap(map: Map<String,Any?>): Map<String, Any?> = mapOf(
            "memberlogin" to (map["memberlogin"] ?: ""),
            "status" to (map["status"] ?: "")
        )
    }

    fun toMap(): Map<String, Any> = mapOf(
        "memberlogin" to this.memberlogin,
        "status" to this.status.value
    )
}
