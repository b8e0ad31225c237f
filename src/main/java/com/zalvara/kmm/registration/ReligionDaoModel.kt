package com.zalvara.kmm.registration

/**
 * A row of ReligionDaoModel.
 */
data class ReligionDaoModel(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)
