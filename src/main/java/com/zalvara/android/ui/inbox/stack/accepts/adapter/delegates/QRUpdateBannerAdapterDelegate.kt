/*
 * Shows an UpgradeBannerData row with a QRUpgradeBannerViewHolder inflated from the quick-response
 * banner layout. The gotoPaymentPage callback is not captured when the holder is created; it is
 * handed to the holder at each bind.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders.QRUpgradeBannerViewHolder
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

class QRUpdateBannerAdapterDelegate(
    private val gotoPaymentPage: (Context, String) -> Unit
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_upgrade_banner_quick_response, parent, false)
        return QRUpgradeBannerViewHolder(view)
    }

    /**
     * Matches every UpgradeBannerData, the same test UpgradeBannerAdapterDelegate uses. Which of
     * the two draws a banner therefore depends on which one the adapter holds or asks first.
     */
    override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is UpgradeBannerData

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast holds because this delegate created the holder for the view type it claimed.
        val viewHolder = holder as QRUpgradeBannerViewHolder
        viewHolder.bind(items[position] as UpgradeBannerData, gotoPaymentPage)
    }
}
