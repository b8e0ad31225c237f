/*
 * Injection entry points for the two advanced search fragments; each fragment calls the overload
 * that matches its own type to receive its fields.
 */
package com.zalvara.android.core.advancedsearch.di.component

import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment

/**
 * Injection entry points of the advanced search screens.
 */
interface AdvancedSearchComponent {
    fun inject(fragment: SearchByCriteriaFragment)
    fun inject(fragment: SearchByIdFragment)
}
