package com.zalvara.android.di.matchpool.cache

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

/**
 * Source of match pool options: builds the option list from an options resource and a default
 * resource, and converts that list into the variant-specific type `O`.
 */
interface SuggestionSource<T : Any, V : Any, O : Any> {

    /**
     * The resolver maps a string to a suggestion type string; what the strings are is up to the
     * implementation.
     */
    fun buildOptions(
        optionsSource: Resource<T>,
        default: Resource<V>,
        suggestionsTypeResolver: (String) -> String
    ): List<MatchPoolOptionUI>

    /**
     * Turns the built list into the variant-specific type O.
     */
    fun convertOptions(options: List<MatchPoolOptionUI>): O
}
