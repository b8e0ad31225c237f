/*
 * Builds two adapter delegates for match pool option rows, picked by item.flags.contentType:
 * "TEXTOPTIONWITHCHECKBOX" rows get a checkbox layout and "TEXTOPTION" rows a plain spinner
 * layout. Both rows show the option's header and a summary of its selected values from
 * displayValueFor. The summary's wording and line limit depend on the ExperimentBucket. User
 * interaction leaves the rows only through the callback, as MatchPoolOptionAction objects.
 * Checkbox toggles are sent as the item produced by copyWithToggledFlag.
 */
package com.zalvara.android.matchpool.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.ListItemSpinnerDelegateBinding
import com.zalvara.android.databinding.SpinnerCheckboxDelegateBinding
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.shouldShowPopup
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ViewUtils
import com.sikhshaadi.android.R

/**
 * The "children" key has its own default label; every other key takes the bucket-dependent default
 * from ViewUtils.
 */
internal fun defaultValueFor(key: String, partnerPrefExp: ExperimentBucket): String =
    if (key == "children") "Doesn't Matter" else ViewUtils.getDefaultValueOption(partnerPrefExp)

internal fun createCheckboxDelegate(
    callback: (MatchPoolOptionAction) -> Unit,
    partnerPrefExp: ExperimentBucket,
    horizontalPadding: Int
) = adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(
    layout = R.layout.list_item_spinner_checkbox_delegate_cf_value,
    on = { item, _, _ ->
        item.flags.contentType == "TEXTOPTIONWITHCHECKBOX"
    },
    block = {
        val binding = SpinnerCheckboxDelegateBinding.bind(itemView)
        itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        binding.rootLayout.setOnClickListener {
            // item is read when the click happens, so the click reports whichever option is bound
            // to this holder at that moment.
            callback(MatchPoolOptionAction.OptionSelected(item))
        }

        bind {
            // The listener is set before isChecked is assigned below, so that assignment fires it
            // too; the isPressed guard is what stops it from reporting.
            binding.cbMiscOption.setOnCheckedChangeListener { checkBox, isChecked ->
                // Only react to user taps, not to programmatic state changes while binding
                if (!checkBox.isPressed) return@setOnCheckedChangeListener
                val updatedField = copyWithToggledFlag(item, isToggled = isChecked)
                callback(MatchPoolOptionAction.CheckboxToggled(updatedField))
            }

            binding.tvHeader.text = item.display_value
            binding.optionContactFilter.text = displayValueFor(item, partnerPrefExp)
            applyContactFilterLayoutCheckbox(binding, partnerPrefExp)

            // Reset on every bind because a recycled holder may still show the previous row's
            // checked state.
            binding.cbMiscOption.isChecked = includeFlagFor(item)

            if (item.flags.showMiscField) {
                binding.cbMiscOption.text = miscFieldLabel(binding, item)
                binding.cbMiscOption.visibility = View.VISIBLE
            } else {
                binding.cbMiscOption.visibility = View.GONE
            }
        }
    }
)

internal fun createSpinnerDelegate(
    spinnerCallback: (MatchPoolOptionAction) -> Unit,
    partnerPrefExp: ExperimentBucket,
    horizontalPadding: Int
): AdapterDelegate<List<MatchPoolOptionUI>> {
    return adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(
        layout = R.layout.list_item_spinner_delegate_cf_value,
        on = { item, _, _ ->
            item.flags.contentType == "TEXTOPTION"
        },
        block = {
            val binding = ListItemSpinnerDelegateBinding.bind(itemView)
            itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0)

            binding.rootLayout.setOnClickListener {
                // Options that need a popup send the option text view as the anchor; all others
                // send a plain selection.
                if (item.shouldShowPopup()) {
                    spinnerCallback(MatchPoolOptionAction.AnchoredOptionSelected(item, binding.optionContactFilter))
                } else {
                    spinnerCallback(MatchPoolOptionAction.OptionSelected(item))
                }
            }

            bind {
                binding.tvHeader.text = item.display_value
                binding.optionContactFilter.text = displayValueFor(item, partnerPrefExp)
                applyContactFilterLayoutSpinner(binding, partnerPrefExp)
                // The warning shows only when the flag asks for it and at least one value is
                // selected; a null list counts as empty.
                binding.tvWarning.visibility =
                    if (item.flags.showWarning && item.selectedValues?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    )
}

/**
 * Any key other than "manglik", not only "diet", reads the eggetarian flag.
 */
internal fun includeFlagFor(item: MatchPoolOptionUI): Boolean =
    if (item.key == "manglik") {
        item.flags.includeManglik
    } else {
        item.flags.includeEggiterian
    }

internal fun miscFieldLabel(binding: SpinnerCheckboxDelegateBinding, item: MatchPoolOptionUI): String {
    // Keys other than "manglik" and "diet" get an empty label.
    val context = binding.root.context ?: return ""
    return when (item.key) {
        "manglik" ->
            context.resources.getString(R.string.pp_chkbox_message_include_profiles_dont_know_manglik_or_not)
        "diet" ->
            context.resources.getString(R.string.pp_chkbox_include_eggetarian)
        else -> ""
    }
}

/**
 * Example: a single value with a null display_value and the name "Hindu" gives "Hindu". A null or
 * empty list, or a single value lacking both texts, falls back to the key's default.
 */
internal fun displayValueFor(item: MatchPoolOptionUI, partnerPrefExp: ExperimentBucket): String =
    item.selectedValues?.let { values ->
        when {
            values.size > 1 -> multiSelectedLabel(values, partnerPrefExp)
            values.size == 1 && (!values[0].display_value.isNullOrBlank() || values[0].name.isNotEmpty()) ->
                values[0].display_value ?: values[0].name
            else -> defaultValueFor(item.key, partnerPrefExp)
        }
    } ?: defaultValueFor(item.key, partnerPrefExp)

/**
 * In bucket B, all values are joined with ", ", for example "Hindu, Sikh"; every other bucket
 * shows a fixed label.
 */
internal fun multiSelectedLabel(
    selectedOptions: List<MPValue>,
    partnerPrefExp: ExperimentBucket
): String =
    if (partnerPrefExp == ExperimentBucket.B) {
        selectedOptions.joinToString { it.display_value ?: it.name }
    } else {
        "Multiple Selected"
    }

/**
 * Bucket B lets the joined multi-select text wrap to three lines; other buckets keep the layout's
 * own settings.
 */
internal fun applyContactFilterLayoutCheckbox(binding: SpinnerCheckboxDelegateBinding, partnerPrefExp: ExperimentBucket) {
    if (partnerPrefExp == ExperimentBucket.B) {
        binding.optionContactFilter.isSingleLine = false
        binding.optionContactFilter.maxLines = 3
    }
}

/**
 * Same rule as the checkbox variant, applied to the spinner row binding.
 */
internal fun applyContactFilterLayoutSpinner(binding: ListItemSpinnerDelegateBinding, partnerPrefExp: ExperimentBucket) {
    if (partnerPrefExp == ExperimentBucket.B) {
        binding.optionContactFilter.isSingleLine = false
        binding.optionContactFilter.maxLines = 3
    }
}

/**
 * Only the "manglik" and "diet" keys have a flag set; for any other key the copy is returned as it
 * was.
 */
internal fun copyWithToggledFlag(item: MatchPoolOptionUI, isToggled: Boolean): MatchPoolOptionUI {
    val updatedField = item.copy()
    when (updatedField.key) {
        "manglik" -> updatedField.flags.includeManglik = isToggled
        "diet" -> updatedField.flags.includeEggiterian = isToggled
    }
    return updatedField
}
