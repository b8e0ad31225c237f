/*
 * Renders "PARENTOPTION" items as header rows that show display_value. The same horizontal padding
 * is applied once per holder, and the text is refreshed on every bind.
 */
package com.zalvara.android.matchpool.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.TextViewBindingBase
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.sikhshaadi.android.R

fun createParentTitleDelegate(padding: Int): AdapterDelegate<List<MatchPoolOptionUI>> =
    adapterDelegate<MatchPoolOptionUI, MatchPoolOptionUI>(
        R.layout.list_item_delegate_match_pool_screen_parent_title,
        on = { item, _, _ ->
            item.flags.contentType == "PARENTOPTION"
        }
    ) {
        val binding = TextViewBindingBase.bind(itemView)
        itemView.setPadding(padding, 0, padding, 0)
        bind {
            binding.tvHeaderLocation.text = item.display_value
        }
    }
