/*
 * Builds the list delegate that shows a ChatDividerItem as a header row, taking the header title
 * from one of two string resources.
 */
package com.zalvara.android.chat.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.chat.list.ui.model.divider.ChatDividerItem
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createDividerDelegate() = adapterDelegate<ChatDividerItem, ListItem>(R.layout.list_item_chat_profile_divider) {
    bind {
        // A text of exactly "0" gets the default title with no argument; any other text, such as
        // "3", is formatted into title_filtered_out_chats. If the layout has no header view, the
        // safe call leaves the row unchanged.
        if (item.text == "0") {
            itemView.findViewById<TextView>(R.id.textView_divider_header)?.text = getString(R.string.title_filtered_out_chats_default)
        } else {
            itemView.findViewById<TextView>(R.id.textView_divider_header)?.text = getString(R.string.title_filtered_out_chats, item.text)
        }
    }
}
