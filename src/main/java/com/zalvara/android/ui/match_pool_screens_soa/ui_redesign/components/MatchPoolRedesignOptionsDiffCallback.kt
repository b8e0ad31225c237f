/*
 * Lets a RecyclerView list adapter tell which option rows changed, so DiffUtil moves or rebinds
 * only those rows. Two rows count as the same item when their option lists are equal, and they
 * need no rebind only when the whole objects are equal.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData

class MatchPoolRedesignOptionsDiffCallback : DiffUtil.ItemCallback<MatchPoolRedesignOptionsUIData>() {
    override fun areItemsTheSame(
        oldItem: MatchPoolRedesignOptionsUIData,
        newItem: MatchPoolRedesignOptionsUIData
    ): Boolean {
        return oldItem.listMatchPoolOptionObj == newItem.listMatchPoolOptionObj
    }

    override fun areContentsTheSame(
        oldItem: MatchPoolRedesignOptionsUIData,
        newItem: MatchPoolRedesignOptionsUIData
    ): Boolean {
        return oldItem == newItem
    }
}
