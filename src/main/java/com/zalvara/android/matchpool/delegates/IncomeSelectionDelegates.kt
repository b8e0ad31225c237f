/*
 * Builds the adapter delegate for income rows, meaning items whose contentType is INCOMEOPTION.
 * Click listeners are wired once per view holder. They turn taps on the currency, minimum and
 * maximum fields into MatchPoolOptionAction callbacks that carry the item and a selection-type
 * key. On each bind, a radio group chooses between "doesn't matter" and a specific range, and a
 * checkbox sets whether unspecified incomes are included; both report through CheckboxToggled with
 * a copied item. A shared restoring flag keeps those callbacks quiet while bind writes the stored
 * state back into the views.
 */
package com.zalvara.android.matchpool.delegates

import android.annotation.SuppressLint
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.IncomeSelectionBinding
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.sikhshaadi.android.R

@SuppressLint("SetTextI18n")
fun createIncomeSelectionDelegate(
    callback: (MatchPoolOptionAction) -> Unit,
    partnerPrefExp: ExperimentBucket,
    horizontalPadding: Int
) = adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(
    R.layout.list_item_delegate_match_pool_screen_income_selection,
    on = { item, _, _ -> item.flags.contentType == "INCOMEOPTION" }
) {
    val binding = IncomeSelectionBinding.bind(itemView)
    with(binding) {
        // Only left and right padding are set; top and bottom padding are overwritten with zero.
        itemView.setPadding(horizontalPadding,0,horizontalPadding,0)
        // Each click reads item when it happens, so the action carries whichever item the holder
        // is bound to at that moment.
        optionContactFilter.setOnClickListener {
            callback.invoke(
                MatchPoolOptionAction.CurrencyTypeSelected(
                    item,
                    "Currency",
                    "CURRENCYSELECTIONTYPE"
                )
            )
        }
        tvIncomeMin.setOnClickListener {
            val s = it.context.resources.getString(R.string.pp_label_annual_income_min)
            callback.invoke(
                MatchPoolOptionAction.CurrencyPickerSelected(
                    item,
                    s,
                    "INCOMEFROMSELECTIONTYPE"
                )
            )
        }
        tvIncomeMax.setOnClickListener {
            val s = it.context.resources.getString(R.string.pp_label_annual_income_max)
            callback.invoke(
                MatchPoolOptionAction.CurrencyPickerSelected(
                    item,
                    s,
                    "INCOMETOSELECTIONTYPE"
                )
            )
        }
        ivIncomeTooltip.setOnClickListener(IncomeRangeTooltipListener(binding))
        // Shared by both listeners below and by every later bind of this holder; it is true only
        // while bind writes stored state into the views.
        var isRestoringState = false
        bind {
            isRestoringState = true
            if (partnerPrefExp == ExperimentBucket.B){
                rbIncomeDoesntMatter.text = "Open to all"
            }
            // Listeners are set inside bind, before the checked state is restored below; they
            // ignore changes made while that state is being restored.
            rgIncome.setOnCheckedChangeListener { _, checkedId ->
                if (isRestoringState) return@setOnCheckedChangeListener
                val updatedItem = item.copy()
                // The first test is implied by the second, so showIncome is true only for the
                // specify-range button: checking rbIncomeDoesntMatter gives false and hides the
                // range fields.
                updatedItem.flags.showIncome =
                    checkedId != R.id.rbIncomeDoesntMatter && checkedId == R.id.rbIncomeSpecifyRange
                groupIncomeRange.visibility = if (updatedItem.flags.showIncome) View.VISIBLE else View.GONE
                callback.invoke(MatchPoolOptionAction.CheckboxToggled(updatedItem))
            }
            cbIncome.setOnCheckedChangeListener { _, isChecked ->
                if (isRestoringState) return@setOnCheckedChangeListener
                val updatedItem = item.copy()
                // When income is null nothing is changed, but the callback still fires with the
                // copy.
                updatedItem.income?.includeNotspecifiedIncome = isChecked
                callback.invoke(MatchPoolOptionAction.CheckboxToggled(updatedItem))
            }
            optionContactFilter.text = item.income?.currency ?: ""
            tvIncomeMin.text = item.income?.incomeMin ?: ""
            tvIncomeMax.text = item.income?.incomeMax ?: ""

            cbIncome.isChecked =
                item.income?.includeNotspecifiedIncome ?: false
            tvHeader.text = item.display_value
            if (item.flags.showIncome) {
                rbIncomeSpecifyRange.isChecked = true
                groupIncomeRange.visibility = View.VISIBLE
            } else {
                rbIncomeDoesntMatter.isChecked = true
                groupIncomeRange.visibility = View.GONE
            }
            // Cleared last, so user changes after this bind reach the callback.
            isRestoringState = false
        }
    }
}
