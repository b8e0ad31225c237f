/*
 * Renders the ThankYouHeader item at the top of the thank-you list. isForViewType selects it,
 * onCreateViewHolder inflates the header layout, and onBindViewHolder writes the status and the
 * sub text.
 */
package com.zalvara.android.ui.payment.thank_you.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouHeader
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/**
 * The order's status at the top of the thank-you page, with its sub text when there is one.
 */
class ThankYouHeaderDelegate(private val context: Context) : AdapterDelegate<@JvmSuppressWildcards List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ThankYouHeader

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.thank_you_header, parent, false))

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast holds because isForViewType accepted only a ThankYouHeader at this position;
        // any other type would throw ClassCastException.
        val header = items[position] as ThankYouHeader
        with(holder as HeaderViewHolder) {
            status.text = header.order_status
            subText.text = header.sub_text
            // A null or an empty sub text both collapse its view, leaving only the status. Both
            // branches set visibility on each bind, so a recycled holder never keeps a stale
            // state.
            subText.visibility = if (header.sub_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val status: TextView = itemView.findViewById(R.id.tv_order_status)
        val subText: TextView = itemView.findViewById(R.id.tv_order_sub_text)
    }
}
