package com.zalvara.android.ui.profile.detail.injection.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

/**
 * Adapter that hands each item of its current list to the first delegate that takes it; a row's
 * view type is that delegate's place in the list.
 */
abstract class SectionListAdapter<T>(
    private val context: Context,
    private val delegates: List<SectionDelegate<T>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getCurrentList(): SortedList<T>

    override fun getItemViewType(position: Int): Int {
        val item = getCurrentList().get(position)
        val index = delegates.indexOfFirst { it.isForSection(item) }
        check(index >= 0) { "No delegate for section $item" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType].createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[holder.itemViewType].bindViewHolder(getCurrentList().get(position), holder)
    }
}
