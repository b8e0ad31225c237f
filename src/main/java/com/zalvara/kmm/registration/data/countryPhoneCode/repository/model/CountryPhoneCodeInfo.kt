package com.zalvara.kmm.registration.data.countryPhoneCode.repository.model

/**
 * A country's dialling code as the registration form offers it: id is the code (91), code the
 * country it belongs to, and a mobile number there has minLength to maxLength digits.
 */
data class CountryPhoneCodeInfo(
    val id: Long,
    val code: String,
    val minLength: Long,
    val maxLength: Long
)
