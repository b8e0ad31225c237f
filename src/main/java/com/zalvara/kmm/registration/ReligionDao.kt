/*
 * Declares the select, delete and insert statements on the religion table, which can run inside
 * Transacter transactions.
 */
package com.zalvara.kmm.registration

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Statements on the ReligionDaoModel table.
 */
interface ReligionDao : Transacter {
    fun selectAll(): Query<ReligionDaoModel>

    fun deleteAll()

    fun insert(ReligionDaoModel: ReligionDaoModel)
}
