/*
 * Supplies the rows for online members in a meet list: it claims each OnlineMeetMember item,
 * inflates an OnlineMeetViewHolder for it and passes the item to that holder's bind. Every holder
 * gets the shared click handler and a MetaKey built from the tracking data passed in.
 */
package com.zalvara.android.meet.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.ItemOnlineMeetProfilesV2Binding
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.ui.chat.meet_tab.OnlineMeetMember
import com.zalvara.android.ui.shared.list.ListItem

class OnlineMeetDelegate(
    private val itemClickEvent: MeetItemClickEvent,
    private val eventJourney: EventTrackingData
) : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each new holder gets its own MetaKey, all of them wrapping the same eventJourney.
        return OnlineMeetViewHolder(
            ItemOnlineMeetProfilesV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClickEvent, MetaKey(eventJourney)
        )
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is OnlineMeetMember
    }

    /**
     * An item that is not an OnlineMeetMember is skipped and the holder keeps its previous
     * content.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (items[position] as? OnlineMeetMember)?.let {
            (holder as OnlineMeetViewHolder).bind(it)
        }
    }
}
