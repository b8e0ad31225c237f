/*
 * Renders OnlineMeetMember rows by inflating the profile layout and binding it through
 * MeetOnlineMemberViewHolder, which gets the click handler and a MetaKey built from the tracking
 * data.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.OnlineMeetProfileBinding
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.shared.list.ListItem

class MeetOnlineDelegate constructor(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val eventJourney: EventTrackingData
) : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = OnlineMeetProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeetOnlineMemberViewHolder(binding, meetItemClickEvent, metaKey = MetaKey(eventJourney))
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // Claims only rows that are OnlineMeetMember instances; other items are left to the other
        // delegates.
        return items[position] is OnlineMeetMember
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val profile = items[position]
        // Payloads are ignored, so a partial update rebinds the whole row; the type check keeps
        // the cast limited to member rows.
        if (profile is OnlineMeetMember) {
            (holder as MeetOnlineMemberViewHolder).bind(profile)
        }
    }
}
