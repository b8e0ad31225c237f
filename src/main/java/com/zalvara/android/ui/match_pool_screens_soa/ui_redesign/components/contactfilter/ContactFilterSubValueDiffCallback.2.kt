package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter

import androidx.recyclerview.widget.DiffUtil

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

/**
 * Rows are matched by display_value alone, so two sub-values sharing a display value are treated
 * as the same row; only selected and selectable changes trigger a rebind.
 */
object ContactFilterSubValueDiffCallback : DiffUtil.ItemCallback<ContactFilterSubValueModel>() {
    override fun areItemsTheSame(oldItem: ContactFilterSubValueModel, newItem: ContactFilterSubValueModel) =
        oldItem.display_value == newItem.display_value

    override fun areContentsTheSame(oldItem: ContactFilterSubValueModel, newItem: ContactFilterSubValueModel) =
        oldItem.selected == newItem.selected &&
                oldItem.selectable == newItem.selectable
}
