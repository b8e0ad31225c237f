package com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A currency of the income ranges.
 */
@Entity(tableName = "currency")
data class Currency(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,
    @ColumnInfo(name = "ref_id")
    var ref_id: Int,
    @ColumnInfo(name = "value")
    var value: String,
    @ColumnInfo(name = "display_value")
    var display_value: String,
    @ColumnInfo(name = "currency")
    var currency: String?,
    @ColumnInfo(name = "cat_id")
    var category: String?
)
