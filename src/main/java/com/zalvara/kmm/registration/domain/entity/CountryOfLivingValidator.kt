/*
 * Returns a prompt to enter the country of living when the value is null, empty or only
 * whitespace, and null when it is valid.
 */
package com.zalvara.kmm.registration.domain.entity

object CountryOfLivingValidator {
    fun validateCountryOfLiving(country: String?): String? {
        return if (country.isNullOrBlank()) {
            "Please enter country living in."
        } else {
            null
        }
    }
}
