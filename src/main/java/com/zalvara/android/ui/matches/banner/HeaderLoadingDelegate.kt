/*
 * Supplies the loading placeholder for the matches header. A position holding a HeaderLoadingItem
 * gets a view inflated from the header loading layout, using the parent only for layout params.
 * Binding leaves that view untouched.
 */
package com.zalvara.android.ui.matches.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.MatchesHeaderLoadingBinding
import com.zalvara.android.ui.shared.list.ListItem

class HeaderLoadingDelegate : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // Only the item's type is checked, so every HeaderLoadingItem instance matches this
        // delegate.
        return items[position] is HeaderLoadingItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MatchesHeaderLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderLoadingViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}

    inner class HeaderLoadingViewHolder(binding : MatchesHeaderLoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
