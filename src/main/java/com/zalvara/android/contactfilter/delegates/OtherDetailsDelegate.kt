/*
 * Supplies the adapter delegate for rows whose title appears in otherDetailTitles. It inflates
 * them with OtherDetailsViewInflater and fills them with a new OtherDetailsBinder per view holder.
 */
package com.zalvara.android.contactfilter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.di.helper.PartnerPrefClickListener
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.sikhshaadi.android.R

class OtherDetailsDelegate {
    /**
     * Titles are compared with exact, case-sensitive equality, so a row titled "other details"
     * would not be claimed by this delegate.
     */
    val otherDetailTitles = listOf(
        "Other Details",
    )

    fun delegate(partnerPrefClickListener: PartnerPrefClickListener): AdapterDelegate<List<MatchPoolRedesignOptionsUIData>> {
        return adapterDelegate<MatchPoolRedesignOptionsUIData, MatchPoolRedesignOptionsUIData>(
            R.layout.list_item_delegate_bottom_simple_list_match_pool,
            on = { item, items, position ->
            otherDetailTitles.contains(item.matchPoolOptionTitle)
        },
            block = { OtherDetailsBinder(partnerPrefClickListener).invoke(this) },
            layoutInflater = OtherDetailsViewInflater::inflate
        )
    }
}
