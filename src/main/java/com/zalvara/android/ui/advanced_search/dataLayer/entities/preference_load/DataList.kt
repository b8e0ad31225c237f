/*
 * Room entity for data_lists, the table LookupDao reads by tag and value. Its tag column is held
 * in the property named category, and a null id lets Room generate the key on insert.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "data_lists")
data class DataList(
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
        @ColumnInfo(name = "tag")
        var category: String?
)
