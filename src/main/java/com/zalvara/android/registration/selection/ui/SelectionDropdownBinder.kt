/*
 * Fills an AutoCompleteTextView with selections and preselects the entry whose value equals
 * selectedItem. It also reports a tapped entry's value through onSelected.
 */
package com.zalvara.android.registration.selection.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.zalvara.android.registration.selection.toUiSelection
import com.zalvara.kmm.registration.cache.model.Selection
import com.sikhshaadi.android.R

object SelectionDropdownBinder {

fun bindSelections(
    widget: AutoCompleteTextView,
    selections: List<Selection>,
    selectedItem: String?,
    onSelected: (String) -> Unit
) {
    val uiSelections = selections.map { it.toUiSelection() }
    val adapter = ArrayAdapter(widget.context, R.layout.text_list_item, uiSelections)
    widget.setAdapter(adapter)
    try {
        // For example, with values [a, b] and selectedItem "b", position is 1, and b's display
        // text is shown. When nothing matches, uiSelection is null, getPosition returns -1, and
        // the text is cleared.
        val uiSelection = uiSelections.firstOrNull { it.getValue() == selectedItem }
        val position = adapter.getPosition(uiSelection)
        if (position >= 0) {
            val item = uiSelections[position]
            // Passing false sets the text without filtering, so the dropdown list keeps every
            // entry.
            widget.setText(item.toString(), false)
            widget.setListSelection(position)
        } else {
            widget.setText("")
        }

    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    widget.onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Position indexes the adapter's current, possibly filtered list; an entry with a null value is not reported.
            adapter.getItem(position)?.getValue()?.let { onSelected(it) }
        }
    }
}
}
