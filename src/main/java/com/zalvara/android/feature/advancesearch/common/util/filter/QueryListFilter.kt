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
     * The child rows filed under one of the parent rows (a state under a chosen country): the
     * lookup files a child row by its parent's reference, ref_id, which the lookup rows carry.
     */
    fun filterByParent(parents: List<QueryResponseModel>, children: List<QueryResponseModel>): List<QueryResponseModel> {
        val parentRefs = parents.map { it.ref_id }.toSet()
        return children.filter { it.ref_id in parentRefs }
    }

    /**
     * The rows named by value or by display text; no names gives no rows.
     */
    fun filterByNames(rows: List<QueryResponseModel>, names: List<String?>?): List<QueryResponseModel> {
        if (names.isNullOrEmpty()) return emptyList()
        return rows.filter { it.value in names || it.display_value in names }
    }
}
