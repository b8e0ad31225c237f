/*
 * Renders contact-filter sub-values whose contentType is "SELECTIONOPTION" as checkable rows. bind
 * copies the item's selected flag into the checkbox, and the listener reports user checks through
 * SelectionListener using the adapter position and display_value.
 */
package com.zalvara.android.matchpool.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.ListItemDelegateContactFilterSubValueBinding
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.sikhshaadi.android.R

fun createContactFilterDelegate(selectionCallback: SelectionListener): AdapterDelegate<List<ContactFilterSubValueModel>> =
    adapterDelegate<
            ContactFilterSubValueModel,
            ContactFilterSubValueModel>(
        R.layout.list_item_delegate_contact_filter_sub_value,
        on = { item, _, _ ->
            item.contentType == "SELECTIONOPTION"
        }
    ) {
        val binding = ListItemDelegateContactFilterSubValueBinding.bind(itemView)

        binding.checkItems.setOnCheckedChangeListener { buttonView, isChecked ->
            if(buttonView.isPressed) {
                // A non-selectable row is forced back to checked, and the listener is not told.
                if (!item.selectable){
                    buttonView.isChecked = true
                } else {
                    // adapterPosition is read when the event fires, so it matches the row's
                    // current place in the list.
                    selectionCallback.onSelectionChanged(
                        adapterPosition,
                        isChecked,
                        item.display_value
                    )
                }
            }
        }
        bind {
            binding.item = item
            binding.checkItems.isChecked = item.selected
        }
    }
