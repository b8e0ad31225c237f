/*
 * Builds an adapter delegate for match-pool options whose content type is text with suggestions,
 * and renders each option's unselected suggestions in one of two layouts chosen by the experiment
 * bucket. Bucket B lays suggestions out as chips in a flow layout. Other buckets show the first
 * suggestion plus a "+N more" label. Tapping a suggestion builds a copied option with the value
 * appended to its selected values and sends it through the spinner callback. A file-level key list
 * records picks, and for the district option in bucket A a recorded pick makes later binds show a
 * progress bar.
 */
package com.zalvara.android.matchpool.delegates

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.SpinnerSuggestionCfValueBinding
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.Suggestions
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.sikhshaadi.android.R

/**
 * Shared by every delegate and holder in the process. The select functions append the option key
 * on each pick, so duplicates can build up. Nothing here ever removes entries, so once "district"
 * is added, every later bucket-A bind of the district row shows the loading state.
 */
private val loadedKeys: MutableList<String> = ArrayList()

fun createSuggestionBoxDelegate(
    spinnerCallback: (MatchPoolOptionAction) -> Unit,
    partnerPrefExp: ExperimentBucket,
    padding: Int
) = adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(
    R.layout.list_item_spinner_suggestion_delegate_cf_value,
    on = { item, _, _ ->
        item.flags.contentType == "TEXTOPTIONWITHSUGGESTION"
    }
) {
    val binding = SpinnerSuggestionCfValueBinding.bind(itemView)
    itemView.setPadding(padding, 0, padding, 0)
    // These listeners are set once per holder, but they read the holder's current item, so they
    // act on whatever option is bound when they are tapped.
    binding.tvOptionTwo.setOnClickListener {
        // The title action carries the suggestion header with "for you" removed. That header is
        // stored on the item by bindSuggestions during bind.
        spinnerCallback.invoke(
            MatchPoolOptionAction.TitleSelected(
                item,
                cleanSuggestionHint(item)
            )
        )
    }
    binding.llRoot.setOnClickListener {
        spinnerCallback.invoke(MatchPoolOptionAction.OptionSelected(item))
    }
    bind {
        with(binding) {
            updateDistrictProgress(this, item, partnerPrefExp)

            // The flag read here is rewritten as a side effect of filterUnselected (via
            // hasSuggestions or bindSuggestions). It therefore reflects the most recent filtering
            // of this item.
            if (item.flags.showSuggestions) {
                if (hasSuggestions(item)) {
                    tvSuggestionBoxHeader.isVisible = true
                    bindSuggestions(this, item, partnerPrefExp, spinnerCallback)
                } else {
                    tvSuggestionBoxHeader.isVisible = false
                    tvOptionOne.isVisible = false
                    tvOptionTwo.isVisible = false
                    flowLayoutSuggestions.isVisible = false
                }
            } else {
                tvSuggestionBoxHeader.isVisible = false
                tvOptionOne.isVisible = false
                tvOptionTwo.isVisible = false
                flowLayoutSuggestions.isVisible = false
            }
            // This listener is replaced on every bind. The loading call only has an effect in
            // bucket A.
            tvOptionOne.setOnClickListener {
                if (item.key == "district") {
                    showLoadingState(this, partnerPrefExp)
                }
                selectFirstSuggestion(item, spinnerCallback)
            }

            tvHeader.text = item.display_value
            configureContactFilter(this, partnerPrefExp)

            optionContactFilter.text = displayValueFor(item, partnerPrefExp)
            // The warning shows only when flagged and values are selected.
            tvWarning.isVisible =
                item.flags.showWarning && item.selectedValues?.isNotEmpty() == true
        }
    }
    // The "+N more" label is hidden off screen. A later bucket-A bind with two or more unselected
    // suggestions makes it visible again.
    onViewDetachedFromWindow {
        binding.tvOptionTwo.isVisible = false
    }
    // Undoes showLoadingState, so a reused holder does not start with a hidden row and a spinning
    // bar.
    onViewRecycled {
        binding.llRoot.isVisible = true
        binding.progressBar.isVisible = false
    }
}

/**
 * Example: suggestions [a, b, c] with selected [b] returns [a, c] and sets showSuggestions to
 * true. A null suggestions object returns null and sets the flag to false. Null selected values
 * filter nothing out.
 */
private fun filterUnselected(ui: MatchPoolOptionUI): Suggestions? {
    var unSelected = ui.suggestions?.copy()
    unSelected?.let {

        it.suggestions =
            it.suggestions?.filter { value -> !ui.selectedValues.orEmpty().contains(value) }
                ?.toMutableList()
    }
    ui.flags.showSuggestions = !unSelected?.suggestions.isNullOrEmpty()
    return unSelected
}

fun hasSuggestions(item: MatchPoolOptionUI): Boolean {
    val unSelected = filterUnselected(ui = item)
    return unSelected?.suggestions?.isNotEmpty() == true
}

fun bindSuggestions(
    suggestionsBinding: SpinnerSuggestionCfValueBinding,
    item: MatchPoolOptionUI,
    partnerPrefExp: ExperimentBucket,
    spinnerCallback: (MatchPoolOptionAction) -> Unit
) {
    // The count covers unselected suggestions only. With three suggestions and one
    // selected, bucket A shows "+1 more".
    val unselected = filterUnselected(item)?.suggestions
    val suggestionsCount = unselected?.size ?: 0
    val label = suggestionHeaderText(
        item.key,
        suggestionsBinding.root.context,
        suggestionsCount
    )
    suggestionsBinding.tvSuggestionBoxHeader.text = label
    // The label is written back onto the item so cleanSuggestionHint can reuse it when the title
    // is tapped.
    item.suggestions?.suggestionHint = label

    if (partnerPrefExp == ExperimentBucket.B) {
        bindFlowSuggestions(
            suggestionsBinding = suggestionsBinding,
            item = item,
            spinnerCallback = spinnerCallback,
            partnerPrefExp = partnerPrefExp
        )
    } else {
        // Any bucket other than B takes this path. Example: four unselected suggestions show the
        // first name and "+3 more".
        when {
            suggestionsCount == 1 -> {
                suggestionsBinding.tvOptionOne.text = unselected?.get(0)?.name ?: ""
                suggestionsBinding.tvOptionOne.isVisible = true
                suggestionsBinding.tvOptionTwo.isVisible = false
            }
            suggestionsCount > 1 -> {
                suggestionsBinding.tvOptionOne.text = unselected?.get(0)?.name ?: ""
                suggestionsBinding.tvOptionOne.isVisible = true
                suggestionsBinding.tvOptionTwo.isVisible = true
                suggestionsBinding.tvOptionTwo.text = "+${suggestionsCount - 1} more"
            }
            else -> {
                suggestionsBinding.tvSuggestionBoxHeader.isVisible = false
                suggestionsBinding.tvOptionOne.isVisible = false
                suggestionsBinding.tvOptionTwo.isVisible = false
            }
        }
    }
}

fun showLoadingState(
    binding: SpinnerSuggestionCfValueBinding,
    partnerPrefExp: ExperimentBucket
) {
    if (partnerPrefExp == ExperimentBucket.A) {
        // isInvisible keeps the row's space in the layout, so the progress bar replaces the
        // content without the list jumping.
        binding.llRoot.isInvisible = true
        binding.progressBar.isVisible = true
    }
}

fun updateDistrictProgress(
    binding: SpinnerSuggestionCfValueBinding,
    item: MatchPoolOptionUI,
    partnerPrefExp: ExperimentBucket
) {
    if (partnerPrefExp == ExperimentBucket.A) {
        if (item.key == "district") {
            // The key was recorded by an earlier pick, so the row keeps showing progress across
            // rebinds while the new district data loads.
            if (loadedKeys.contains(item.key)) {
                binding.llRoot.isInvisible = true
                binding.progressBar.isVisible = true
            } else {
                binding.llRoot.isVisible = true
                binding.progressBar.isVisible = false
            }
        }
    }
}

/**
 * A count of 0 or 1 picks the singular string. Keys outside the four listed get an empty label.
 */
private fun suggestionHeaderText(key: String, context: Context, count: Int): String {
    return when (key) {
        "district" -> {
            if (count > 1) {
                context.resources.getString(R.string.pp_suggestion_city_multiple)
            } else {
                context.resources.getString(R.string.pp_suggestion_city_single)
            }
        }
        "education" -> {
            if (count > 1) {
                context.resources.getString(R.string.pp_suggestion_education_multiple)
            } else {
                context.resources.getString(R.string.pp_suggestion_education_single)
            }
        }
        "mother_tongue" -> {
            if (count > 1) {
                context.resources.getString(R.string.pp_suggestion_mothertongue_multiple)
            } else {
                context.resources.getString(R.string.pp_suggestion_mothertongue_single)
            }
        }
        "caste" -> {
            if (count > 1) {
                context.resources.getString(R.string.pp_suggestion_community_multiple)
            } else {
                context.resources.getString(R.string.pp_suggestion_community_single)
            }
        }
        else -> ""
    }
}

fun bindFlowSuggestions(
    suggestionsBinding: SpinnerSuggestionCfValueBinding,
    item: MatchPoolOptionUI,
    spinnerCallback: (MatchPoolOptionAction) -> Unit,
    partnerPrefExp: ExperimentBucket
) {
    suggestionsBinding.flowLayoutSuggestions.isVisible = true
    suggestionsBinding.tvOptionOne.isVisible = false
    suggestionsBinding.tvOptionTwo.isVisible = false

    // Every child is hidden and blanked first. Children whose suggestion is already selected, or
    // that this item does not fill, therefore stay hidden.
    clearSuggestionViews(suggestionsBinding)

    // Each suggestion index maps to the flow child at the same index, and entries past the last
    // child are skipped. Because the check compares with false, a null selected-values list shows
    // no chips at all.
    item.suggestions?.suggestions?.forEachIndexed { index, value ->
        if (hasChildAt(suggestionsBinding, index)) {
            // Only unselected suggestions are shown
            if ((item.selectedValues?.contains(value) == false)) {
                // Each child must be a LinearLayout whose first child is a TextView, or these
                // casts throw.
                val suggestionView = suggestionsBinding.flowLayoutSuggestions[index]
                val suggestionHolder =
                    suggestionView as LinearLayout
                val textView = suggestionHolder.getChildAt(0) as TextView
                textView.text = value.name
                suggestionHolder.isVisible = true
                textView.setOnClickListener {
                    if (item.key == "district") {
                        showLoadingState(suggestionsBinding, partnerPrefExp)
                    }
                    selectSuggestionAt(
                        item,
                        spinnerCallback,
                        index,
                        suggestionsBinding
                    )
                }
            }
        }
    }
}

fun selectFirstSuggestion(
    item: MatchPoolOptionUI,
    spinnerCallback: (MatchPoolOptionAction) -> Unit
) {
    var ui = item.copy()
    val selectedValues = item.selectedValues?.toMutableList()
    var selectedValue: MPValue = MPValue("")
    // The inner list must be mutable for removeAt. If the option has no suggestions object or
    // list, no callback is sent.
    ui.suggestions?.suggestions?.let {
        // Example: suggestions [a, b, c] with selected [a] gives index 1, so b is removed from the
        // copy's list and selected becomes [a, b].
        val firstIndex = it.indexOfFirst { value -> !item.selectedValues.orEmpty().contains(value) }
        if (firstIndex >= 0) {
            selectedValue = it[firstIndex]
            it.removeAt(firstIndex)
            loadedKeys.add(ui.key)
            selectedValues?.add(selectedValue)
        }
        ui.selectedValues = selectedValues
        // This runs even when no unselected value exists. In that case the callback receives the
        // empty-named default value and unchanged selections. With null selected values, the add
        // is skipped and the copy keeps null.
        spinnerCallback.invoke(
            MatchPoolOptionAction.DisplayValueSelected(
                ui,
                selectedValue.name,
                selectedValue.parentMPValue
            )
        )
    }
}

fun selectSuggestionAt(
    item: MatchPoolOptionUI,
    spinnerCallback: (MatchPoolOptionAction) -> Unit,
    index: Int,
    suggestionsBinding: SpinnerSuggestionCfValueBinding
) {
    var ui = item.copy()
    val selectedValues = item.selectedValues?.toMutableList()
    var selectedValue: MPValue = MPValue("")
    ui.suggestions?.suggestions?.let {
        // An index at or past the list size sends no callback. For any index below the size, the
        // list is non-empty, so the inner branch always runs here.
        if (index < it.size) {
            if (it.isNotEmpty()) {
                selectedValue = it[index]
                // Hide flow view
                suggestionsBinding.flowLayoutSuggestions[index].isVisible = false
                loadedKeys.add(ui.key)
                selectedValues?.add(selectedValue)
            }
            ui.selectedValues = selectedValues
            spinnerCallback.invoke(
                MatchPoolOptionAction.DisplayValueSelected(
                    ui,
                    selectedValue.name,
                    selectedValue.parentMPValue
                )
            )
        }
    }
}

fun clearSuggestionViews(suggestionsBinding: SpinnerSuggestionCfValueBinding) {
    // Clear out existing suggestions
    with(suggestionsBinding.flowLayoutSuggestions) {
        repeat(childCount) {
            val suggestionView = getChildAt(it)
            suggestionView.isVisible = false
            ((suggestionView as LinearLayout).getChildAt(0) as TextView).text = ""
        }
    }
}

fun hasChildAt(suggestionsBinding: SpinnerSuggestionCfValueBinding, index: Int): Boolean {
    // True when the flow layout has a child at the given index. Any index below the child count
    // qualifies.
    return suggestionsBinding.flowLayoutSuggestions.childCount > index
}

fun cleanSuggestionHint(item: MatchPoolOptionUI): String {
    // Matching ignores case and keeps the surrounding spaces, so "Cities For You" becomes "Cities
    // ". A missing hint yields an empty string.
    return item.suggestions?.suggestionHint?.replace(
        "for you",
        "",
        true
    ).orEmpty()
}

/** Lets the contact filter label wrap over up to three lines in bucket B. */
fun configureContactFilter(
    binding: SpinnerSuggestionCfValueBinding,
    partnerPrefExp: ExperimentBucket
) {
    // Other buckets leave the label's existing line settings untouched.
    if (partnerPrefExp == ExperimentBucket.B) {
        binding.run {

            optionContactFilter.isSingleLine = false
            optionContactFilter.maxLines = 3
        }
    }
}

/**
 * Returns the live shared list rather than a snapshot. Changes made by callers affect
 * updateDistrictProgress.
 */
fun getLoadedKeys() = loadedKeys
