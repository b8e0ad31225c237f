/*
 * Implements the diet filter by comparing an option's selected value names against a fixed set of
 * four vegetarian-style keys. Each method reads the names from item.selectedValues, treating null
 * as empty. applyDietToSubValues and updateSaveMisc both flip the selected flags on sub-value
 * models and then overwrite item.selectedValues with one MPValue per selected sub-value.
 * buildDietListingData only reads the item. updateSaveMisc fetches its sub-values from the
 * repository itself, while applyDietToSubValues works on the list it is given.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign

import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class DietUseCaseRedesignImpl(private val matchPoolSelectionsRepo: ContactFilterSubValueSource) : DietUseCaseRedesign {

    /**
     * Keys that count as vegetarian; "Non-Veg" is deliberately absent, so every method handles it
     * separately.
     */
    private val dietValues: MutableList<String> = mutableListOf("Eggetarian", "Jain", "Vegan", "Veg")

    /**
     * Only acts when at least one vegetarian key is selected; otherwise neither the sub-values nor
     * the item change. Example: selected ["Vegan"] with sub-values Veg, Vegan, Jain, Eggetarian,
     * Non-Veg selects the first four and leaves Non-Veg off.
     */
    override fun applyDietToSubValues(item: MatchPoolOptionUI, contactFilterSubValues: List<ContactFilterSubValueModel>) {
        val selectedValues = (item.selectedValues?.map { it.name } ?: ArrayList())

        val containedSpecialOption = dietValues.intersect(selectedValues).isNotEmpty()
        if (containedSpecialOption) {
            contactFilterSubValues.forEach {
                // Every sub-value other than Non-Veg is switched on, including keys outside
                // dietValues; Non-Veg keeps on only if it was already chosen, so
                // ["Jain","Non-Veg"] selects all five.
                if ("Non-Veg" != it.keyValue) {
                    it.selected = true
                } else {
                    it.selected = selectedValues.contains("Non-Veg")
                }
            }
            // The key is used for both MPValue arguments, so the rebuilt selection follows
            // sub-value order, not the old selection order.
            val selectedSubValues = ArrayList<MPValue>()
            contactFilterSubValues.forEach {
                if (it.selected) {
                    selectedSubValues.add(MPValue(it.keyValue, it.keyValue))
                }
            }
            item.selectedValues = selectedSubValues
        }
    }

    override fun buildDietListingData(item: MatchPoolOptionUI): MatchPoolOptionListingData {
        val matchPoolValues = (item.selectedValues?.map { it.name } ?: ArrayList())

        // A null or empty selection is shown as "Open to all".
        if (matchPoolValues.isEmpty()) {
            return MatchPoolOptionListingData(item, "Open to all")
        }

        // One vegetarian key is enough for "Vegetarian"; a selection of only "Non-Veg" or other
        // keys gives "Non Vegetarian".
        val containedSpecialOption = dietValues.intersect(matchPoolValues).isNotEmpty()
        val builder = StringBuilder()
        if (containedSpecialOption) builder.append("Vegetarian") else builder.append("Non Vegetarian")
        return MatchPoolOptionListingData(item, builder.toString())
    }

    override suspend fun updateSaveMisc(item: MatchPoolOptionUI) {
        val miscList = matchPoolSelectionsRepo.fetchSubValues(item)

        val selectedValues = (item.selectedValues?.map { it.name } ?: ArrayList())
        // Only the exact key "Veg" drives the split; ["Jain"] alone counts as not Veg, so every
        // non-diet key is selected and Jain is deselected.
        val vegSelected = selectedValues.contains("Veg")
        miscList.forEach {
            if (vegSelected) {
                it.selected = dietValues.contains(it.keyValue)
            } else {
                it.selected = !dietValues.contains(it.keyValue)
            }
        }

        // Applied after the split so that a chosen Non-Veg survives even when "Veg" is also
        // selected.
        if (selectedValues.contains("Non-Veg")) {
            miscList.find { it.keyValue == "Non-Veg" }?.selected = true
        }

        // The item's selection is replaced by the fetched sub-values that ended up selected, each
        // as MPValue(key, key).
        val selectedSubValues = ArrayList<MPValue>()
        miscList.forEach {
            if (it.selected) {
                selectedSubValues.add(MPValue(it.keyValue, it.keyValue))
            }
        }
        item.selectedValues = selectedSubValues
    }
}
