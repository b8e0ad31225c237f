/*
 * Claims the list positions that hold a PersonalisedPlanDisplayItem and draws them with the shared
 * plan grid row. The row gets a fixed heading string plus the item's plans, currency and layer
 * colour.
 */
package com.zalvara.android.ui.payment.pp1_plans.adapter.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.sikhshaadi.android.R
import com.zalvara.android.ui.payment.pp1_plans.listing.items.PersonalisedPlanDisplayItem
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The plans made for this member, shown as a plan picker of their own on the regular (not
 * pay-to-stay) plans page.
 */
class DefaultPlansDelegate(private val context: Context) : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is PersonalisedPlanDisplayItem

    /**
     * Inflates with the delegate's own context rather than the parent's; the RecyclerView attaches
     * the view later.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlanGridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_plan, parent, false))

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The cast relies on the delegate manager binding here only the positions that
        // isForViewType accepted.
        val item = items[position] as PersonalisedPlanDisplayItem
        (holder as PlanGridViewHolder).bind(
            context,
            context.getString(R.string.personalised_plans_heading),
            item.plans,
            item.currency,
            item.layerColor
        )
    }
}
