package com.zalvara.kmm.registration

/**
 * A row of CountryPhoneCodeDaoModel: the dialling code of a country and the lengths its mobile
 * numbers may have.
 */
data class PhoneCodeModel(
    val id: Long,
    val code: Long,
    val country: String,
    val minLength: Long,
    val maxLength: Long
)
