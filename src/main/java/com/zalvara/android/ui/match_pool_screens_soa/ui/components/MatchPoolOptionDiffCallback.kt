/*
 * Lets DiffUtil match match-pool options by their display text and decide whether to redraw a row
 * by the option's own equality.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class MatchPoolOptionDiffCallback : DiffUtil.ItemCallback<MatchPoolOptionUI>() {
    override fun areItemsTheSame(
        oldItem: MatchPoolOptionUI,
        newItem: MatchPoolOptionUI
    ): Boolean {
        return oldItem.display_value == newItem.display_value
    }

    override fun areContentsTheSame(
        oldItem: MatchPoolOptionUI,
        newItem: MatchPoolOptionUI
    ): Boolean {
      // Any difference that equals detects, not just a change in selection, causes a redraw.
      return  oldItem == newItem
    }

}
