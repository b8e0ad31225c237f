/*
 * Shows a list of ListItem objects in a RecyclerView by forwarding view-type lookup, holder
 * creation and binding to an AdapterDelegatesManager. The manager is built lazily. It gets its
 * only delegate, LoadingItemDelegate, when the adapter is attached to a RecyclerView, so once
 * attached, every lookup and bind goes through that delegate. The list is fixed at construction,
 * and item count and binding both read it.
 */
package com.zalvara.android.notification_center.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.notificationcenter.adapter.delegate.LoadingItemDelegate
import com.zalvara.android.ui.shared.list.ListItem

class NotificationAdapter(private var items: List<ListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Our Delegation Manager
     */
    private val delegatesManager: AdapterDelegatesManager<List<ListItem>> by lazy {
        AdapterDelegatesManager<List<ListItem>>()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registering the delegate here means it exists only after attachment. Calls made to the
        // manager before attachment find no delegate.
        delegatesManager.addDelegate(LoadingItemDelegate() as AdapterDelegate<List<ListItem>>)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * This overload passes payloads through, so a delegate can apply a partial update instead of a
     * full rebind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        delegatesManager.onBindViewHolder(
            items,
            position,
            holder,
            payloads
        )
    }
}
