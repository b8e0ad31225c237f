/*
 * Country entry with a Long id and required displayValue; value and category may be null.
 */
package com.zalvara.kmm.registration.cache.model

data class Country(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)
