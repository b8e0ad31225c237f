/*
 * Builds the list delegate that inflates the section header layout and writes a
 * SectionHeaderItem's title into it; that layout's root must be a TextView.
 */
package com.zalvara.android.modules.chat.activechat.presentation.adapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/**
 * Shows a [SectionHeaderItem] as a plain heading row.
 */
fun headerAdapterDelegate() = adapterDelegate<SectionHeaderItem, ListItem>(R.layout.recycler_section_header) {
    bind {
        (itemView as TextView).text = item.title
    }
}
