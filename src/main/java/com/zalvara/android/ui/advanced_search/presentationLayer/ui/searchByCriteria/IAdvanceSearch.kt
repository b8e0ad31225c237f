package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

/**
 * The advanced search screen; its search runs as a basic or an advanced search, and the type's
 * name is what the listing's tracking reads.
 */
interface IAdvanceSearch {

    enum class SearchType {
        BASIC,
        ADVANCED
    }
}
