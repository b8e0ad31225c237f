/*
 * Clears conflicting selections on single-selection options across all filter groups, mutating
 * them in place. Non-diet options lose their selection whenever more than one value is selected.
 * Diet options are cleared only when more than one value is selected and one of them is "Non-Veg";
 * e.g. ["Veg","Non-Veg"] becomes null, while ["Veg","Vegan"] is kept.
 */
package com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign

import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.ui.match_pool_screens_soa.model.isSingleSelectionTypeRedesign

class MatchPoolSelectionCleaner {

    fun clearMultiSelectConflicts(contactFiltersList: MutableList<MatchPoolRedesignOptionsUIData>) {
        contactFiltersList.forEach { contactFilter ->
            contactFilter.listMatchPoolOptionObj.forEach { option ->
                if (option.matchPoolOptionObj.isSingleSelectionTypeRedesign()) {
                    if (option.matchPoolOptionObj.key == "diet") {
                        val selectedValues = option
                                .matchPoolOptionObj
                                .selectedValues
                        val nonVegMPValueSelected: MPValue? = selectedValues?.firstOrNull { it.name == "Non-Veg" }
                        // A null list, a single value, or several values without Non-Veg leaves
                        // the diet selection untouched.
                        if (selectedValues != null && selectedValues.size > 1 && nonVegMPValueSelected != null) {
                            option.matchPoolOptionObj.selectedValues = null
                        }
                    } else {
                        if (option.matchPoolOptionObj.selectedValues != null && option.matchPoolOptionObj.selectedValues!!.size > 1) {
                            option.matchPoolOptionObj.selectedValues = null
                        }
                    }
                }
            }
        }
    }
}
