package com.zalvara.kmm.registration

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import com.zalvara.kmm.registration.database2.newInstance
import com.zalvara.kmm.registration.database2.schema

/**
 * The registration master database: countries, phone codes, mother tongues and religions, each
 * in a table of its own.
 */
interface DatabaseContract : Transacter {
    val countryDao: CountryDaoContract
    val phoneCodeDao: PhoneCodeDaoContract
    val motherTongueDao: MotherTongueDaoContract
    val religionDao: ReligionDao

    companion object {
        val Schema: SqlDriver.Schema
            get() = DatabaseContract::class.schema

        operator fun invoke(driver: SqlDriver): DatabaseContract = DatabaseContract::class.newInstance(driver)
    }
}
