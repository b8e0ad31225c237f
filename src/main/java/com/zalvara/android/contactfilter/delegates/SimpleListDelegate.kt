/*
 * Supplies the adapter delegate for section rows whose titles are in sectionTitles. It inflates
 * them with SimpleListViewInflater and fills them with a new SimpleListBinder per view holder.
 */
package com.zalvara.android.contactfilter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.di.helper.PartnerPrefClickListener
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.sikhshaadi.android.R

class SimpleListDelegate {
    /**
     * Matching uses exact string equality, so "Location" is claimed but "location" is not. A new
     * section needs its exact title added here.
     */
    val sectionTitles = listOf(
        "Basic Details",
        "Community",
        "Location",
        "Education & Career"
    )

    fun delegate(partnerPrefClickListener: PartnerPrefClickListener): AdapterDelegate<List<MatchPoolRedesignOptionsUIData>> {
        return adapterDelegate<MatchPoolRedesignOptionsUIData, MatchPoolRedesignOptionsUIData>(
            R.layout.list_item_delegate_simple_list_match_pool, on = { item, items, position ->
                sectionTitles.contains(item.matchPoolOptionTitle)
            },
            block = { SimpleListBinder(partnerPrefClickListener).invoke(this) },
            layoutInflater = SimpleListViewInflater::inflate
        )
    }
}
