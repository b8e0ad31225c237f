/*
 * Gives each Divider row its own view type, backed by an inflated layout and a holder that carries
 * no data, so the row is purely visual.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.ui.inbox.stack.accepts.Divider
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

class DividerAdapterDelegate :
    AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_loading, parent, false)
        return DividerViewHolder(view)
    }

    override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is Divider

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A divider has no data to bind.
    }

    /**
     * Holds only the inflated view and nothing is bound into it, so a recycled holder needs no
     * reset.
     */
    class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
