package com.zalvara.android.data.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The stored error labels, keyed by short code.
 */
@Dao
interface ErrorLabelMappingDao {
    /**
     * Null when no label is stored under this code.
     */
    @Query("SELECT * FROM ErrorLabelMapping WHERE code = :code")
    fun findById(code: String): ErrorLabelMapping?

    /**
     * A label whose code is already stored replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(labels: List<ErrorLabelMapping>)
}
