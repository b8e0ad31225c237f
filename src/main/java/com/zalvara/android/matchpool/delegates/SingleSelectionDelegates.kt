/*
 * Builds the adapter delegate that shows each RADIOOPTION contact-filter sub-value as one radio
 * button, reports user changes to the selection listener and leaves binding to
 * ContactFilterRadioBinder.
 */
package com.zalvara.android.matchpool.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.SingleSelectionBinding
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.sikhshaadi.android.R

fun createSingleSelectionDelegate(selectionCallback: SelectionListener) =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_delegate_match_pool_screen_single_selection,
        on = { item, _, _ -> item.contentType == "RADIOOPTION" }
    ) {
        val binding = SingleSelectionBinding.bind(itemView)
        with(binding) {
            rbContactFilter.setOnCheckedChangeListener { button, isChecked ->
                if (!button.isPressed) return@setOnCheckedChangeListener
                selectionCallback.onSelectionChanged(
                    this@adapterDelegate.adapterPosition,
                    isChecked,
                    item.display_value
                )
            }
            bind(ContactFilterRadioBinder(this@adapterDelegate, binding))
        }

    }
