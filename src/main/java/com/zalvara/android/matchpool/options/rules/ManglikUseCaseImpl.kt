/*
 * Strips the "Dont Know" entry from a manglik option's selections and records it as a flag. It
 * shows the misc field whenever anything was selected.
 */
package com.zalvara.android.matchpool.options.rules

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class ManglikUseCaseImpl : ManglikUseCase {
    override fun processItem(item: MatchPoolOptionUI) {
        val manglik = item.selectedValues?.map { it.name }?.toMutableList() ?: mutableListOf()
        val showField = manglik.isNotEmpty()
        val hasDontKnow = manglik.contains("Dont Know")

        if (hasDontKnow) {
            item.selectedValues = item.selectedValues?.filter {
                it.name != "Dont Know"
            }
        }

        item.flags.showMiscField = showField || hasDontKnow
        // This only ever raises the flag; an earlier true value is never cleared here.
        item.flags.includeManglik = hasDontKnow || item.flags.includeManglik
    }
}
