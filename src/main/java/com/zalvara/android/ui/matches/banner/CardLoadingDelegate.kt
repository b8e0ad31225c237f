/*
 * Shows a placeholder row in a delegate-based RecyclerView list. Any position whose item is a
 * CardLoadingItem gets a view inflated from the mini-profile layout. Nothing is bound afterwards,
 * so the row always looks as inflated.
 */
package com.zalvara.android.ui.matches.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.BaseMiniProfileBinding
import com.zalvara.android.ui.shared.list.ListItem

class CardLoadingDelegate : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is CardLoadingItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BaseMiniProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardLoadingViewHolder(binding)
    }

    /**
     * Binding does nothing, so a recycled holder keeps its inflated look at whatever position it
     * lands.
     */
    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}

    inner class CardLoadingViewHolder(binding : BaseMiniProfileBinding) : RecyclerView.ViewHolder(binding.root)
}
