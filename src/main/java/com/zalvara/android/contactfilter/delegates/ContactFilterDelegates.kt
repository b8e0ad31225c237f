/*
 * Builds RecyclerView adapter delegates that each claim ContactFilterSubValueModel rows by
 * contentType and inflate their own layout. Each delegate binds its view once per view holder and,
 * apart from the placeholder, attaches a checked-change listener that forwards user presses to a
 * selection callback. On every bind it copies the current item into the binding and sets the check
 * state from item.selected, so the model drives the view and the callback carries view changes
 * back out. The multi-selection and "Open to all" delegates split SELECTIONOPTION rows between
 * them by display_value.
 */
package com.zalvara.android.contactfilter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.ContactFilterBindingBase
import com.zalvara.android.databinding.ContactFilterBindingBase3
import com.zalvara.android.databinding.ListItemPlaceholderBinding
import com.zalvara.android.databinding.ListItemSelectionDelegateBinding
import com.zalvara.android.databinding.SelectionSubtitleBinding
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolListSelectionFragment
import com.sikhshaadi.android.R

/**
 * Handles SELECTIONOPTION rows whose display_value is anything but "Open to all", so they appear
 * as checkable items.
 */
fun multiSelectionDelegate(selectionCallback: SelectionCallback) =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_multi_selection,
        MultiSelectionPredicate,
        MultiSelectionInflater,
    ) {

        // The binding and listener are created once per view holder, and the listener reads item
        // and adapterPosition when it fires, so it always sees the row currently bound.
        val contactFilterBindingBase = ContactFilterBindingBase.bind(itemView)
        contactFilterBindingBase.checkItems.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Only selectable rows report; for example, a press that unchecks a non-selectable row
            // is undone and nothing is sent.
            if (item.selectable) {
                selectionCallback.onSelectionChanged(adapterPosition, isChecked, item)
            } else {
                // Items that cannot be selected stay checked
                buttonView.isChecked = true
            }
        }

        bind {
            contactFilterBindingBase.contactFilterSubValueModel = item
            contactFilterBindingBase.checkItems.isChecked = item.selected
        }
    }

/**
 * Handles RADIOOPTION rows and reports every press with no selectable check, passing the new
 * checked state as given.
 */
fun singleSelectionDelegate(selectionCallback: MatchPoolListSelectionFragment.SelectionCallback) =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_delegate_single_selection,
        SingleSelectionPredicate,
        SingleSelectionInflater,
    ) {

        val delegateSingleSelectionBinding = ContactFilterBindingBase3.bind(itemView)
        delegateSingleSelectionBinding.rbContactFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            selectionCallback.onSelectionChanged(adapterPosition, isChecked, item)
        }

        bind {
            // The text is set straight from display_value, with no data-binding variable, unlike
            // the other delegates.
            delegateSingleSelectionBinding.rbContactFilter.text = item.display_value
            delegateSingleSelectionBinding.rbContactFilter.isChecked = item.selected
        }
    }

/**
 * Claims only SELECTIONOPTION rows whose display_value is exactly "Open to all", with the same
 * press filter and non-selectable revert as the multi-selection delegate.
 */
fun selectionDelegate(selectionCallback: SelectionCallback) =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_selection_delegate,
        OpenToAllPredicate,
        SelectionItemInflater,
    ) {
        val binding = ListItemSelectionDelegateBinding.bind(itemView)
        binding.checkItems.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (item.selectable) {
                selectionCallback.onSelectionChanged(adapterPosition, isChecked, item)
            } else {
                buttonView.isChecked = true
            }
        }
        bind {
            binding.contactFilterSubValueModel = item
            binding.checkItems.isChecked = item.selected
        }
    }

/**
 * Claims RADIOOPTION2 rows but behaves like a checkbox row, keeping non-selectable items checked
 * and exposing the item to the layout as filterValue.
 */
fun subtitleSelectionDelegate(listSelectionCallback: MatchPoolListSelectionFragment.SelectionCallback) =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_selection_subtitle_delegate,
        SubtitleSelectionPredicate,
        SubtitleSelectionInflater
    ) {
        val binding = SelectionSubtitleBinding.bind(itemView)
        binding.checkItems.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (item.selectable) {
                listSelectionCallback.onSelectionChanged(adapterPosition, isChecked, item)
            } else {
                buttonView.isChecked = true
            }
        }

        bind {
            binding.filterValue = item
            binding.checkItems.isChecked = item.selected
        }
    }


/**
 * Claims PLACEHOLDEROPTION rows for display only, with no listener and no callback.
 */
fun placeholderDelegate() =
    adapterDelegate<ContactFilterSubValueModel, ContactFilterSubValueModel>(
        R.layout.list_item_place_holder,
        PlaceholderPredicate,
        PlaceholderInflater
    ) {
        val binding = ListItemPlaceholderBinding.bind(itemView)
        bind {
            binding.contactFilterSubValueModel = item
        }
    }

/**
 * The adapter passes the item, the whole list and the position, but each predicate here looks only
 * at the item.
 */
private object PlaceholderPredicate : Function3<ContactFilterSubValueModel, List<ContactFilterSubValueModel>, Int, Boolean> {
    override fun invoke(
        item: ContactFilterSubValueModel,
        items: List<ContactFilterSubValueModel>,
        position: Int
    ): Boolean = item.contentType == "PLACEHOLDEROPTION"
}
private object PlaceholderInflater : Function2<ViewGroup, Int, View> {
    /**
     * attachToRoot is false because RecyclerView attaches item views itself, while parent still
     * supplies layout params.
     */
    override fun invoke(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}

private object SubtitleSelectionInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}

private object SubtitleSelectionPredicate : Function3<ContactFilterSubValueModel, List<ContactFilterSubValueModel>, Int, Boolean> {
    override fun invoke(
        item: ContactFilterSubValueModel,
        items: List<ContactFilterSubValueModel>,
        position: Int
    ): Boolean  = item.contentType == "RADIOOPTION2"
}

private object SelectionItemInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}

/**
 * The match is exact and case-sensitive, so "Open to all" comes here while "open to all" or any
 * other SELECTIONOPTION value goes to MultiSelectionPredicate.
 */
private object OpenToAllPredicate : Function3<ContactFilterSubValueModel, List<ContactFilterSubValueModel>, Int, Boolean> {
    override fun invoke(
        item: ContactFilterSubValueModel,
        items: List<ContactFilterSubValueModel>,
        position: Int
    ): Boolean = item.contentType == "SELECTIONOPTION"
            && item.display_value == "Open to all"
}


private object SingleSelectionPredicate : Function3<ContactFilterSubValueModel, List<ContactFilterSubValueModel>, Int, Boolean> {
    override fun invoke(
        item: ContactFilterSubValueModel,
        items: List<ContactFilterSubValueModel>,
        position: Int
    ): Boolean = item.contentType == "RADIOOPTION"
}
private object SingleSelectionInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}

/**
 * This is the exact complement of OpenToAllPredicate within SELECTIONOPTION, so each such row
 * matches exactly one of the two delegates.
 */
private object MultiSelectionPredicate : Function3<ContactFilterSubValueModel, List<ContactFilterSubValueModel>, Int, Boolean> {
    override fun invoke(
        item: ContactFilterSubValueModel,
        items: List<ContactFilterSubValueModel>,
        position: Int
    ): Boolean = item.contentType == "SELECTIONOPTION"
            && item.display_value != "Open to all"
}
private object MultiSelectionInflater : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
}
