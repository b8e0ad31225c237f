package com.zalvara.kmm.registration.countryphonecode.local

import com.zalvara.kmm.helpers.database.dao.BaseDao
import com.zalvara.kmm.registration.PhoneCodeModel

/**
 * Database access for phone codes keyed by Long id. getAllCountryPhoneCodes and replaceAll come
 * from BaseDao.
 */
interface CountryPhoneCodeDao : BaseDao<PhoneCodeModel, Long> {

    /**
     * Fetch country phone code based on the id
     */
    fun getCountryPhoneCodeById(countryPhoneCodeId: Long): PhoneCodeModel?
}
