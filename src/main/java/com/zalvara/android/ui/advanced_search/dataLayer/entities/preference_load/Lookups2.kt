package com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The second set of lookup tables, read by the match pool screens.
 */
object Lookups2 {

    /**
     * A city; cat_id holds the state it lies in.
     */
    @Entity(tableName = "city")
    data class City2(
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

    /**
     * An occupation; cat_id holds its industry.
     */
    @Entity(tableName = "occupation2")
    data class Occupation2(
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

    /**
     * A city of residence; cat_id holds its state.
     */
    @Entity(tableName = "residence_city")
    data class ResidenceCity(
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

    /**
     * A state of residence; cat_id holds its country.
     */
    @Entity(tableName = "residence_state")
    data class ResidenceState(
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

    /**
     * An industry; cat_id holds its working-with group.
     */
    @Entity(tableName = "industry")
    data class Industry(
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

    /**
     * An occupation status.
     */
    @Entity(tableName = "occ_status")
    data class OccStatus(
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

    /**
     * An activity status.
     */
    @Entity(tableName = "activity_status")
    data class ActivityStatus(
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
}
