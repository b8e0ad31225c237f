/*
 * Converts a stored row to the domain model: the row's code becomes id, its country becomes code,
 * and both length bounds copy unchanged.
 */
package com.zalvara.kmm.registration.data.countryPhoneCode.repository.local.mapper

import com.zalvara.kmm.registration.PhoneCodeModel
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.model.CountryPhoneCodeInfo

/**
 * Map PhoneCodeModel to CountryPhoneCodeInfo
 */
fun PhoneCodeModel.toDomainModel(): CountryPhoneCodeInfo {
    return CountryPhoneCodeInfo(
        id = code,
        code = country,
        minLength = minLength,
        maxLength = maxLength,
    )
}
