package com.zalvara.android.ui.advanced_search.dataLayer.entities.search

import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.SelectedCriteria

/**
 * The criteria of one advanced search, handed from the search screen through the advanced search
 * and profile repositories to the profile list API; null there means a plain listing.
 */
class AdvanceSearch(val criteria: SelectedCriteria)
