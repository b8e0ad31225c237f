/*
 * Builds the adapter delegate for the header row. It uses HeaderTypeMatcher to pick rows,
 * HeaderViewInflater to inflate them, and MatchPoolHeaderBinder to fill them.
 */
@file:JvmName("MatchPoolHeaderDelegate")

package com.zalvara.android.contactfilter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.sikhshaadi.android.R

fun headerDelegate(isRecomm: Boolean): AdapterDelegate<List<MatchPoolRedesignOptionsUIData>> {
    return adapterDelegate<MatchPoolRedesignOptionsUIData, MatchPoolRedesignOptionsUIData>(
        R.layout.list_item_delegate_match_pool_redesign_screen_hint,
        on = HeaderTypeMatcher::isHeaderItem,
        block = { MatchPoolHeaderBinder(isRecomm).invoke(this) },
        layoutInflater = HeaderViewInflater::inflate
    )
}
