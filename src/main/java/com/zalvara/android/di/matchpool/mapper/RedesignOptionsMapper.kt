/*
 * Contract for building redesign option UI data, either from two resources plus a label formatter
 * or from an existing list of options.
 */
package com.zalvara.android.di.matchpool.mapper

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData

interface RedesignOptionsMapper<T, V, O> {
    fun buildRedesignOptions(
        primary: Resource<T>,
        secondary: Resource<V>,
        labelFormatter: (String) -> String
    ): List<MatchPoolRedesignOptionsUIData>

    fun buildOptions(
        options: List<MatchPoolOptionUI>
    ): List<MatchPoolRedesignOptionsUIData>
}
