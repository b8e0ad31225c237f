/*
 * Declares the select, delete and insert statements on the country table, which can run inside
 * Transacter transactions.
 */
package com.zalvara.kmm.registration

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Statements on the CountryDaoModel table.
 */
interface CountryDaoContract : Transacter {
    fun selectAll(): Query<CountryModel>

    fun deleteAll()

    fun insert(CountryDaoModel: CountryModel)
}
