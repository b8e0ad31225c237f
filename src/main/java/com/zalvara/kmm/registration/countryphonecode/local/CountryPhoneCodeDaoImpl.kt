/*
 * Serves phone code rows through generated queries: all rows as a Flow that emits again when the
 * table changes, one row by id, and a replace of the whole table.
 */
package com.zalvara.kmm.registration.countryphonecode.local

import com.zalvara.kmm.registration.PhoneCodeDaoContract
import com.zalvara.kmm.registration.PhoneCodeModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

/**
 * Class used to perform db operations related to country phone codes
 */
class CountryPhoneCodeDaoImpl(
    private val queries: PhoneCodeDaoContract,
) : CountryPhoneCodeDao {

    override fun getAllCountryPhoneCodes(): Flow<List<PhoneCodeModel>> {
        return queries.selectAll().asFlow().mapToList()
    }

    override fun getCountryPhoneCodeById(countryPhoneCodeId: Long): PhoneCodeModel? {
        // Null when no row matches the id.
        return queries.findByCode(countryPhoneCodeId).executeAsOneOrNull()
    }

    /**
     * Replace phone codes in local db
     */
    override suspend fun replaceAll(phoneCodes: List<PhoneCodeModel>) {
        // The delete and the inserts commit together in one transaction; an empty list leaves the
        // table empty.
        queries.transaction {
            queries.deleteAll()
            phoneCodes.forEach(queries::insert)
        }
    }
}
