package com.zalvara.android.ui.advanced_search.dataLayer.entities.validation

import com.google.gson.annotations.SerializedName

/**
 * The rule of one form field: its display mode ("invisible" hides it) and, for a range field, the
 * allowed bounds.
 */
class FieldProperty {
    @SerializedName("display_mode")
    var displayMode: String? = null

    @SerializedName("value_constraint")
    var valueConstraint: ValueConstraint? = null
}

/**
 * range holds the lower and the upper bound; minRange is the smallest span between the two.
 */
class ValueConstraint {
    @SerializedName("range")
    var range: List<Int>? = null

    @SerializedName("min_range")
    var minRange: Int? = null
}
