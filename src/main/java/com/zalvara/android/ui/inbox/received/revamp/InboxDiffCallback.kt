/*
 * Tells the list differ how to compare inbox items: two ProfileOrBannerId items match by id alone,
 * and any other pair falls back to equals.
 */
package com.zalvara.android.ui.inbox.received.revamp

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.ui.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.ui.shared.list.ListItem

class InboxDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    /**
     * Uses the same rule as areItemsTheSame, so an item whose id is unchanged counts as unchanged
     * content and is not rebound.
     */
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return if (oldItem is ProfileOrBannerId && newItem is ProfileOrBannerId) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return if (oldItem is ProfileOrBannerId && newItem is ProfileOrBannerId) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }


}
