/*
 * Declares a suspending lookup that returns a country, which may be null.
 */
package com.zalvara.kmm.registration.country

interface CountryApi {
    suspend fun fetchCountry() : ResponseDTO

    data class ResponseDTO(
        val country : String? = null
    )
}
