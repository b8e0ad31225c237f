/*
 * Rewrites a diet option's selections in place. It turns the egg entry, in either spelling, into a
 * flag instead of a selected value. It also raises the misc-field flag when a veg or egg choice is
 * present.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class DietUseCaseImpl : DietUseCase {
    override fun processItem(item: MatchPoolOptionUI) {
        val diets = item.selectedValues?.map { it.name }?.toMutableList() ?: mutableListOf()
        val hasEggetarian = diets.contains("Eggetarian")
        // Either spelling sets the flag, and both forms are removed below.
        val hasEggiterian = hasEggetarian || diets.contains("eggetarian")

        if (hasEggiterian) {
            diets.remove("Eggetarian")
            diets.remove("eggetarian")
        }

        val isVeg = diets.contains("Veg") || diets.contains("veg")

        // Values are rebuilt from names alone. For example, [Veg, Eggetarian] becomes [Veg], with
        // showMiscField and includeEggiterian both true.
        item.selectedValues = diets.map { MPValue(it) }
        item.flags.showMiscField = isVeg || hasEggiterian
        item.flags.includeEggiterian = hasEggiterian
    }
}
