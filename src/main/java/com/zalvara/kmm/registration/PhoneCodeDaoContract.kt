package com.zalvara.kmm.registration

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Statements on the CountryPhoneCodeDaoModel table.
 */
interface PhoneCodeDaoContract : Transacter {
    fun selectAll(): Query<PhoneCodeModel>

    /** The row of a dialling code, e.g. 91. */
    fun findByCode(code: Long): Query<PhoneCodeModel>

    fun deleteAll()

    fun insert(CountryPhoneCodeDaoModel: PhoneCodeModel)
}
