/*
 * Returns a mandatory-field message when the mobile country code is null, empty or only
 * whitespace, and null when one is present.
 */
package com.zalvara.kmm.registration.domain.entity

object MobileCountryCodeValidator {
    fun validateMobileCountryCode(mobileCountryCode: String?): String? {
        return if (mobileCountryCode.isNullOrBlank()) {
            "Mobile country code is mandatory."
        } else {
            null
        }
    }
}
