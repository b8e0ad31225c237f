package com.zalvara.kmm.registration

/**
 * A row of MotherTongueDaoModel.
 */
data class MotherTongueModel(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)
