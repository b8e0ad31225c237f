/*
 * Lets a RecyclerView list adapter diff sub-value models: rows are matched by display_value, and a
 * matched row is redrawn only when its selected or selectable flag differs.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

object ContactFilterSubValueDiffCallback : DiffUtil.ItemCallback<ContactFilterSubValueModel>(){
    override fun areItemsTheSame(oldItem: ContactFilterSubValueModel, newItem: ContactFilterSubValueModel): Boolean {
        return oldItem.display_value == newItem.display_value
    }

    override fun areContentsTheSame(oldItem: ContactFilterSubValueModel, newItem: ContactFilterSubValueModel): Boolean {
        // Any other field changing on a same-keyed item counts as unchanged.
        return oldItem.selected == newItem.selected && oldItem.selectable == newItem.selectable
    }
}
