/*
 * Checks whether a country name is in a list whose only entry is "India"; the match is exact and
 * case-sensitive.
 */
package com.zalvara.kmm.registration.domain.entity

object DomesticCountryCheck {
    private val domesticCountries = listOf("India")

    fun isDomesticCountry(country: String): Boolean {
        return domesticCountries.contains(country)
    }
}
