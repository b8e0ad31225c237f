/*
 * Takes option models the caller has already built and writes partner suggestions into them in
 * place. Both entry points dispatch on the option key to one of four appliers. Each applier
 * filters one partner list from the payload against the option's current selections, turns the
 * remaining entries into MPValue objects, and sets the suggestions and the showSuggestions flag.
 * Options with any other key are left as they were, and nothing is copied, so callers see the
 * changes through their own references.
 */
package com.zalvara.android.di.matchpool.cache

import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.ui.match_pool_screens_soa.model.Suggestions

/**
 * Stateless post-processing of `MatchPool` options data with the raw PPA suggestion payload.
 *
 * For mother tongue, education, caste and district options, the suggestions not already
 * selected are set on the option, and suggestions are shown only when there are some and the
 * option already has selected values.
 */
internal object SuggestionApplier {

    /** Applies the suggestions to a list of options. */
    fun applyToOptions(
        matchPoolOptionList: List<MatchPoolOptionUI>,
        suggestions: DataSuggestions
    ) {
        // Keys must match exactly, and an option with an unlisted key keeps whatever suggestions
        // and flag it already had.
        matchPoolOptionList.forEach { matchPoolOptionUI ->
            when (matchPoolOptionUI.key) {
                "mother_tongue" -> applyMotherTongueSuggestions(matchPoolOptionUI, suggestions)
                "education" -> applyEducationSuggestions(matchPoolOptionUI, suggestions)
                "caste" -> applyCasteSuggestions(matchPoolOptionUI, suggestions)
                "district" -> applyDistrictSuggestions(suggestions, matchPoolOptionUI)
            }
        }
    }

    /** Applies the suggestions to the options of each redesign section and returns the sections. */
    fun applyToRedesignOptions(
        matchPoolOptionList: List<MatchPoolRedesignOptionsUIData>,
        suggestions: DataSuggestions
    ): List<MatchPoolRedesignOptionsUIData> {
        // Sections and their option objects are updated in place rather than rebuilt, so the
        // returned list holds the same section instances that were passed in.
        return matchPoolOptionList.map { itemData ->
            itemData.listMatchPoolOptionObj.map { optionObj ->
                when (optionObj.matchPoolOptionObj.key) {
                    "mother_tongue" -> applyMotherTongueSuggestions(optionObj.matchPoolOptionObj, suggestions)
                    "education" -> applyEducationSuggestions(optionObj.matchPoolOptionObj, suggestions)
                    "caste" -> applyCasteSuggestions(optionObj.matchPoolOptionObj, suggestions)
                    "district" -> applyDistrictSuggestions(suggestions, optionObj.matchPoolOptionObj)
                }
                optionObj.matchPoolOptionObj
            }
            // Returning the section as it came in still carries the new suggestions, because its
            // option objects were mutated by reference in the step above.
            itemData
        }
    }

    private fun applyMotherTongueSuggestions(
        matchPoolOptionUI: MatchPoolOptionUI,
        suggestions: DataSuggestions
    ) {
        // This is read before filtering. With a null or empty selection the option still receives
        // the filtered list, but the flag below stays false, so the suggestions are stored yet
        // hidden.
        val hasSelectedValues = !matchPoolOptionUI.selectedValues.isNullOrEmpty()
        // A suggestion is dropped when its value equals either the name or the keyValue of any
        // selected value, so a selection named "Hindi" removes a "Hindi" suggestion. A null
        // selection list makes both checks false and keeps every suggestion, while a null partner
        // list gives an empty result.
        val items = suggestions.partner.motherTongue
            ?.filterNot { mtValue ->
                matchPoolOptionUI.selectedValues?.map { it.name }?.contains(mtValue.value) ?: false
                        || matchPoolOptionUI.selectedValues?.map { it.keyValue }?.contains(mtValue.value) ?: false
            }
            ?.map { it.value }
            ?: emptyList()
        // This replaces any earlier suggestions on each call, so applying a second payload does
        // not add to the first.
        matchPoolOptionUI.suggestions = Suggestions(
            suggestions = items.map { MPValue(name = it) }.toMutableList()
        )
        // Both conditions must hold, so two remaining suggestions with no selections still gives
        // false.
        matchPoolOptionUI.flags.showSuggestions = items.isNotEmpty() && hasSelectedValues
    }

    private fun applyEducationSuggestions(
        matchPoolOptionUI: MatchPoolOptionUI,
        suggestions: DataSuggestions
    ) {
        val hasSelectedValues = !matchPoolOptionUI.selectedValues.isNullOrEmpty()
        // The filter rule is the same as for mother tongue; only the payload list read here is
        // different.
        val educationItems = suggestions.partner.education
            ?.filterNot { edu ->
                matchPoolOptionUI.selectedValues?.map { it.name }?.contains(edu.value) ?: false
                        || matchPoolOptionUI.selectedValues?.map { it.keyValue }?.contains(edu.value) ?: false
            }
            ?.map { it.value }
            ?: emptyList()

        matchPoolOptionUI.suggestions = Suggestions(
            suggestions = educationItems.map { MPValue(name = it) }.toMutableList()
        )
        matchPoolOptionUI.flags.showSuggestions = educationItems.isNotEmpty() && hasSelectedValues
    }

    private fun applyCasteSuggestions(
        matchPoolOptionUI: MatchPoolOptionUI,
        suggestions: DataSuggestions
    ) {
        val hasSelectedValues = !matchPoolOptionUI.selectedValues.isNullOrEmpty()

        // The same name-or-keyValue exclusion applies here, and a null caste list gives empty
        // suggestions and a false flag.
        val items = suggestions.partner.caste
            ?.filterNot { caste ->
                matchPoolOptionUI.selectedValues?.map { it.name }?.contains(caste.value) ?: false
                        || matchPoolOptionUI.selectedValues?.map { it.keyValue }?.contains(caste.value) ?: false
            }
            ?.map {
                // Each caste suggestion gets a parent MPValue that holds its religion under
                // currentKey "community".
                MPValue(
                    name = it.value,
                    parentMPValue = MPValue(
                        name = it.religion,
                        currentKey = "community"
                    )
                )
            }
            ?: emptyList()

        matchPoolOptionUI.suggestions = Suggestions(
            suggestions = items.toMutableList()
        )
        matchPoolOptionUI.flags.showSuggestions = items.isNotEmpty() && hasSelectedValues
    }

    /**
     * The payload comes first here, unlike the other three appliers, and both callers pass the
     * arguments in this order.
     */
    private fun applyDistrictSuggestions(
        suggestions: DataSuggestions,
        matchPoolOptionUI: MatchPoolOptionUI
    ) {
        val hasSelectedValues = !matchPoolOptionUI.selectedValues.isNullOrEmpty()

        val items = suggestions.partner.districts
            ?.filterNot { district ->
                matchPoolOptionUI.selectedValues?.map { it.name }?.contains(district.value) ?: false
                        || matchPoolOptionUI.selectedValues?.map { it.keyValue }?.contains(district.value) ?: false
            }
            ?.map {
                // Builds a three-level chain: the district name, then its state under "state",
                // then that state's country under "country".
                MPValue(
                    name = it.value,
                    parentMPValue = MPValue(
                        name = it.state,
                        currentKey = "state",
                        parentMPValue = MPValue(
                            name = it.country,
                            currentKey = "country"
                        )
                    )
                )
            }
            ?: emptyList()

        // Suggestions are written even when they will be hidden, so a later change to the flag can
        // show them without reapplying the payload.
        matchPoolOptionUI.suggestions = Suggestions(
            suggestions = items.toMutableList()
        )
        matchPoolOptionUI.flags.showSuggestions = items.isNotEmpty() && hasSelectedValues
    }
}
