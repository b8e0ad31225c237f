/*
 * Renders the ThankYouFooterData item at the foot of the thank-you list. isForViewType selects it,
 * onCreateViewHolder inflates the footer layout, and onBindViewHolder shows the help number or
 * hides its view.
 */
package com.zalvara.android.ui.payment.thank_you.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/**
 * The help line at the foot of the thank-you page; without a number only the thanks are shown.
 */
class ThankYouFooterDelegate(private val context: Context) : AdapterDelegate<@JvmSuppressWildcards List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ThankYouFooterData

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.thank_you_footer, parent, false))

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val footer = items[position] as ThankYouFooterData
        with(holder as FooterViewHolder) {
            helpNumber.text = footer.helpNumber
            // A null or an empty number both hide the view, so a footer without a number takes no
            // space. Visibility is set on every bind because a recycled holder keeps the previous
            // item's state.
            helpNumber.visibility = if (footer.helpNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once, when the view is inflated.
         */
        val helpNumber: TextView = itemView.findViewById(R.id.tv_help_number)
    }
}
