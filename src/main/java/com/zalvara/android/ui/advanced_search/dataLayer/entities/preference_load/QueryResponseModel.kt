package com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load

import java.io.Serializable

/**
 * One row of a lookup query, whatever table it came from. A column the query does not select
 * keeps its default. ordinal is the row's position in the cursor and parent the value of the row
 * it was looked up under, where the caller sets them.
 */
data class QueryResponseModel(
    var id: Int = 0,
    var ref_id: Int = 0,
    var value: String? = null,
    var display_value: String? = null,
    var currency: String? = null,
    var category: String? = null,
    var ordinal: Int = 0,
    var parent: String? = null
) : Serializable
