/*
 * Shared contract for processors that handle one option at a time and return nothing.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

interface MatchPoolItemProcessor {
    fun processItem(item: MatchPoolOptionUI)
}
