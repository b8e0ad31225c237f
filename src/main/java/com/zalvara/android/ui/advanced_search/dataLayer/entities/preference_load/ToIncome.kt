package com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An upper income bound; currency is the currency it is in.
 */
@Entity(tableName = "to_income")
data class ToIncome(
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
