/*
 * Renders the PaymentProcessList items of the thank-you list as a title with a list of steps.
 * isForViewType selects them, onCreateViewHolder inflates the process layout, and onBindViewHolder
 * sets the title and inflates one text line for each step into the section's row container.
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
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.PaymentProcessList
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/**
 * The steps that complete an offline payment, one line each under the section title.
 */
class PaymentProcessDelegate(private val context: Context) : AdapterDelegate<@JvmSuppressWildcards List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is PaymentProcessList

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ProcessViewHolder(LayoutInflater.from(context).inflate(R.layout.payment_process_tq, parent, false))

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val process = items[position] as PaymentProcessList
        with(holder as ProcessViewHolder) {
            title.text = process.title
            // Clearing the container first stops a recycled holder from keeping a previous item's
            // steps. With a null step list the section ends up showing only its title.
            steps.removeAllViews()
            process.paymentProcessDetails?.forEach { step ->
                val line = LayoutInflater.from(context).inflate(R.layout.item_thank_you_step, steps, false) as TextView
                line.text = step.text
                steps.addView(line)
            }
        }
    }

    class ProcessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_section_title)
        val steps: LinearLayout = itemView.findViewById(R.id.ll_section_rows)
    }
}
