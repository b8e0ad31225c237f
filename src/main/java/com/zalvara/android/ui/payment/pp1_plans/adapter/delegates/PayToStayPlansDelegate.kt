/*
 * Claims the list positions that hold a PayToStayPlanDataSoa and draws them with the same layout
 * and plan grid row as the personalised plans, so both pickers select and continue alike. Only the
 * heading, plan list, currency and layer colour come from the offer item.
 */
package com.zalvara.android.ui.payment.pp1_plans.adapter.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.sikhshaadi.android.R
import com.zalvara.android.ui.payment.pp1_plans.listing.items.PayToStayPlanDataSoa
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The plan picker of a pay-to-stay offer: the plans under the offer's header.
 */
class PayToStayPlansDelegate(private val context: Context) : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is PayToStayPlanDataSoa

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        PlanGridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_plan, parent, false))

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The offer header becomes the heading and the offer's memberships fill the grid.
        val item = items[position] as PayToStayPlanDataSoa
        (holder as PlanGridViewHolder).bind(context, item.offerHeader, item.memberships, item.currencyType, item.layerColor)
    }
}
