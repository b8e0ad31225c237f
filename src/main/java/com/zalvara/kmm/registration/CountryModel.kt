package com.zalvara.kmm.registration

/**
 * A row of CountryDaoModel.
 */
data class CountryModel(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)
