/*
 * Holds a country and its code as two separate non-null strings.
 */
package com.zalvara.android.data.number_verification.data_models

data class CountryAndCodeSeparated (
    val country : String,
    val countryCode : String
)
