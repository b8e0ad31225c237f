/*
 * Renders the OrderDetailsList items of the thank-you list. isForViewType selects them,
 * onCreateViewHolder inflates the order layout, and onBindViewHolder rebuilds the detail rows
 * through showDetailRows and wires the title through toggles.
 */
package com.zalvara.android.ui.payment.thank_you.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/**
 * The order: plan, order id, amount, payment mode and the other details the page lists.
 */
class OrderDetailsDelegate(private val context: Context) : AdapterDelegate<@JvmSuppressWildcards List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is OrderDetailsList

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.order_details_tq, parent, false))

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val order = items[position] as OrderDetailsList
        with(holder as OrderViewHolder) {
            rows.showDetailRows(order.orderCustomDetails)
            // When expansion is not required, toggles clears any click listener left on a recycled
            // holder and forces the rows visible. Otherwise each tap on the title flips the rows
            // between visible and gone.
            title.toggles(rows, order.isExpandRequired)
        }
    }

    /**
     * Holds the section's title and row container, which are looked up once for each inflated
     * view.
     */
    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_section_title)
        val rows: LinearLayout = itemView.findViewById(R.id.ll_section_rows)
    }
}
