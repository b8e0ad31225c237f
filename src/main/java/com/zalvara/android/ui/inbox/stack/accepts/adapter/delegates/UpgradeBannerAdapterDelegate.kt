/*
 * Shows an UpgradeBannerData row with an UpgradePropViewHolder. It uses the same quick-response
 * banner layout that QRUpdateBannerAdapterDelegate inflates, so only the holder class differs.
 * gotoPaymentPage is stored here and passed in at each bind rather than at creation.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders.UpgradePropViewHolder
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

class UpgradeBannerAdapterDelegate(
    private val gotoPaymentPage: (Context, String) -> Unit
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_upgrade_banner_quick_response, parent, false)
        return UpgradePropViewHolder(view)
    }

    override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is UpgradeBannerData

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast holds because this delegate created the holder for the view type it claimed.
        // Payloads are ignored, so each bind passes the whole item and the callback again.
        val mHolder = holder as UpgradePropViewHolder
        mHolder.bind(items[position] as UpgradeBannerData, gotoPaymentPage)
    }
}
