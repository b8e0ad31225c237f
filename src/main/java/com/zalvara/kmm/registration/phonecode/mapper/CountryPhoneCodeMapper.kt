/*
 * Converts a network phone-code entry into a PhoneCodeModel, copying its fields unchanged.
 */
package com.zalvara.kmm.registration.phonecode.mapper

import com.zalvara.kmm.registration.PhoneCodeModel
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.network.model.CountryPhoneCodeNetworkModel

fun CountryPhoneCodeNetworkModel.toCountryPhoneCode(): PhoneCodeModel {
    return PhoneCodeModel(
        0L,
        code = code,
        country = country,
        minLength = minLength,
        maxLength = maxLength
    )
}
