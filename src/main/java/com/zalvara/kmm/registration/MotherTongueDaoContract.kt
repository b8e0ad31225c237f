/*
 * Declares the select, delete and insert statements on the mother tongue table, which can run
 * inside Transacter transactions.
 */
package com.zalvara.kmm.registration

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Statements on the MotherTongueDaoModel table.
 */
interface MotherTongueDaoContract : Transacter {
    fun selectAll(): Query<MotherTongueModel>

    fun deleteAll()

    fun insert(MotherTongueDaoModel: MotherTongueModel)
}
