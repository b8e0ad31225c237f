/*
 * Builds a PhoneCodeModel from the row found by code, passing id, code, country and both length
 * bounds through unchanged.
 */
package com.zalvara.kmm.registration.database2

import com.zalvara.kmm.registration.PhoneCodeModel

internal object PhoneCodeByCodeFactory {
    internal fun create(id: Long, code: Long, country: String, minLength: Long, maxLength: Long): PhoneCodeModel {
        return PhoneCodeModel(id, code, country, minLength, maxLength)
    }
}
