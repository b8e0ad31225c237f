package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria

/**
 * What the search of the advanced search screen posts to its observer: loading, an error with the
 * back end's header and message, or on success the search type to track.
 */
sealed class SearchEvent

class SearchLoadingEvent(val loading: Boolean) : SearchEvent()

class SearchErrorEvent(val header: String?, val message: String?) : SearchEvent()

/**
 * Carries one "search_type" entry with the name of the search type that ran.
 */
class SearchTypeEvent(val searchType: Map<String, String>) : SearchEvent()
