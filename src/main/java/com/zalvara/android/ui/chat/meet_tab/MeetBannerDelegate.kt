/*
 * Renders upgrade banners inside a RecyclerView list of ListItem rows through the
 * adapter-delegates library. The delegate claims positions holding UpgradeBannerData, inflates the
 * banner layout, and binds the banner text so that its title part is a tappable link calling the
 * payment callback supplied by the owner.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.databinding.UpgradeBannerBinding
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R
import unnamed.SpanBuilderFactory

class MeetBannerDelegate(private val gotToPaymentPage: () -> Unit) :
    AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            UpgradeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once at inflation, so every banner view this delegate creates shows the divider.
        binding.viewDivider.visibility = View.VISIBLE
        return ViewHolder(binding, gotToPaymentPage)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is UpgradeBannerData
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
         holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // Payloads are ignored, so any rebind rebuilds the whole banner text.
        if (item is UpgradeBannerData) {
            (holder as ViewHolder).bind(item)
        }
    }


    class ViewHolder(val binding: UpgradeBannerBinding, val gotToPaymentPage: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UpgradeBannerData) {
            binding.tvUpgradeProposition.text = SpanBuilderFactory.create {
                append(item.subtitle)
                // Only the title span is clickable, drawn in blue_4 without underline; tapping it
                // calls gotToPaymentPage.
                clickable(onClick = {
                    gotToPaymentPage()
                }, updateText = { textPaint ->
                    textPaint.isUnderlineText = false
                    textPaint.color = ContextCompat.getColor(binding.root.context, R.color.blue_4)
                }) {
                    append(item.title)
                }

            }.build()

            // Without LinkMovementMethod the clickable span would not receive taps.
            binding.tvUpgradeProposition.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
