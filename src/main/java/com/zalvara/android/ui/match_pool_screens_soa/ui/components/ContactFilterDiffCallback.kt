/*
 * Lets DiffUtil match filter sub-values by their display text and redraw a matched row only when
 * its selection flags change.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

object ContactFilterDiffCallback : DiffUtil.ItemCallback<ContactFilterSubValueModel>() {

    override fun areItemsTheSame(
        oldItem: ContactFilterSubValueModel,
        newItem: ContactFilterSubValueModel
    ): Boolean = oldItem.display_value == newItem.display_value

    /**
     * Changes to any fields other than these two flags do not cause the row to be redrawn.
     */
    override fun areContentsTheSame(
        oldItem: ContactFilterSubValueModel,
        newItem: ContactFilterSubValueModel
    ): Boolean = oldItem.selected == newItem.selected
            && oldItem.selectable == newItem.selectable

}
