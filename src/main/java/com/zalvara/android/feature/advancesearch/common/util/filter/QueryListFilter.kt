package com.zalvara.android.feature.advancesearch.common.util.filter

import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

/**
 * Narrows lookup rows to what a search has chosen. The rows keep their lookup order.
 */
object QueryListFilter {

    /**
     * The rows whose value is among the chosen values; nothing chosen gives no rows.
     */
    fun filterSelected(rows: List<QueryResponseModel>, selected: List<String?>?): List<QueryResponseModel> {
        if (selected.isNullOrEmpty()) return emptyList()
        return rows.filter { it.value in selected }
    }

    /**
     * The child rows looked up under one of the parent rows (a state under a chosen country).
     */
    fun filterByParent(parents: List<QueryResponseModel>, children: List<QueryResponseModel>): List<QueryResponseModel> {
        val parentValues = parents.mapNotNull { it.value }.toSet()
        return children.filter { it.parent in parentValues }
    }

    /**
     * The rows named by value or by display text; no names gives no rows.
     */
    fun filterByNames(rows: List<QueryResponseModel>, names: List<String?>?): List<QueryResponseModel> {
        if (names.isNullOrEmpty()) return emptyList()
        return rows.filter { it.value in names || it.display_value in names }
    }
}
