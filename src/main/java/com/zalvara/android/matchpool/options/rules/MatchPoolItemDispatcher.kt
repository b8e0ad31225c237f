/*
 * Routes each option to the diet or manglik processor by an exact match on its key. Options with
 * any other key are left unchanged, so callers can hold one processor for every item.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class MatchPoolItemDispatcher(
    private val dietUseCase: DietUseCase,
    private val manglikUseCase: ManglikUseCase
) : MatchPoolItemProcessor {
    override fun processItem(item: MatchPoolOptionUI) = when (item.key) {
        "diet" -> dietUseCase.processItem(item)
        "manglik" -> manglikUseCase.processItem(item)
        else -> {
            // other keys need no processing
        }
    }
}
