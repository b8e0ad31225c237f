package com.list.rados.fast_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose rows are described by setup calls: each call adds one view type with its layout,
 * the predicate that picks it for an item, and the function that binds a row to its item. The
 * first matching setup wins.
 */
class FastListAdapter<T>(
    private val items: MutableList<T>,
    private val list: RecyclerView? = null
) : RecyclerView.Adapter<ItemViewHolder<T>>() {

    private class RowType<T>(
        @LayoutRes val layout: Int,
        val predicate: (item: T, position: Int) -> Boolean,
        val bind: (v: View, item: T) -> Unit
    )

    private val rowTypes = mutableListOf<RowType<T>>()

    /**
     * Adds a view type and attaches this adapter to the list it was made for.
     */
    fun setup(
        @LayoutRes layout: Int,
        predicate: (item: T, position: Int) -> Boolean,
        bind: (v: View, item: T) -> Unit
    ): FastListAdapter<T> {
        rowTypes.add(RowType(layout, predicate, bind))
        list?.adapter = this
        return this
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val type = rowTypes.indexOfFirst { it.predicate(item, position) }
        return if (type < 0) 0 else type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(rowTypes[viewType].layout, parent, false)
        return ItemViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        holder.bind(items[position], rowTypes[holder.index].bind)
    }

    override fun getItemCount(): Int = items.size
}
