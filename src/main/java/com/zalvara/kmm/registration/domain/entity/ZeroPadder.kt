/*
 * Prefixes "0" to strings shorter than two characters, so "7" becomes "07"; longer values are
 * returned unchanged.
 */
package com.zalvara.kmm.registration.domain.entity

object ZeroPadder {
    fun padToTwoDigits(value: String): String {
        return if (value.length < 2) {
            "0$value"
        } else {
            value
        }
    }
}
