/*
 * Renders the CenterDetailsList items of the thank-you list. isForViewType picks them out,
 * onCreateViewHolder inflates the centre layout, and onBindViewHolder sets the title, rebuilds the
 * rows and wires the title's toggle.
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
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.CenterDetailsList
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/**
 * Where to pay for an offline order: the centre's details under the section title.
 */
class CenterDetailsDelegate(private val context: Context) : AdapterDelegate<@JvmSuppressWildcards List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is CenterDetailsList

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SectionViewHolder(LayoutInflater.from(context).inflate(R.layout.center_details_tq, parent, false))

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast relies on the adapter binding only positions for which isForViewType returned
        // true; any other item would throw ClassCastException.
        val centre = items[position] as CenterDetailsList
        with(holder as SectionViewHolder) {
            title.text = centre.title
            // The rows are rebuilt from scratch on each bind, so a recycled holder never keeps a
            // previous centre's rows. A null detail list leaves the section with no rows.
            rows.showDetailRows(centre.orderCustomDetails)
            title.toggles(rows, centre.isExpandRequired)
        }
    }

    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_section_title)
        val rows: LinearLayout = itemView.findViewById(R.id.ll_section_rows)
    }
}
