/*
 * Claims the LoadingItem positions in the shared ListItem list and inflates the notification
 * loading layout for them. The layout is static, so binding does nothing.
 */
package com.zalvara.android.notificationcenter.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.NotificationLoadingStateBinding
import com.zalvara.android.ui.shared.list.ListItem

/**
 * Shows LoadingItem rows as the loading skeleton; they carry no data to bind.
 */
class LoadingItemDelegate : AdapterDelegate<List<ListItem>>() {

    /**
     * Every other item type is left to the adapter's other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is LoadingItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val binding = NotificationLoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(binding)
    }

    /**
     * No-op, so a recycled holder keeps showing the layout as it was inflated.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit

    private class LoadingViewHolder(binding: NotificationLoadingStateBinding) : RecyclerView.ViewHolder(binding.root)
}
