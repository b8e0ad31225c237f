/*
 * Assembles the RecyclerView adapter for the meet chat list. A DiffUtil callback decides row
 * identity, an AdapterDelegatesManager holds one delegate per row kind, and
 * AsyncListDifferDelegationAdapter joins the two. Every delegate except the message-section one
 * gets the same ChatListActionHandler, and the two free-member delegates also get the
 * MeetVoipTracker.
 */
package com.zalvara.android.chat.meet.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.chat.delegates.ChatItem
import com.zalvara.android.chat.delegates.chatMemberSectionV2Delegate
import com.zalvara.android.chat.delegates.chatMessageSectionV2Delegate
import com.zalvara.android.chat.delegates.profileBubbleDelegate
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.ui.matches.revamp.adapters.AsyncDifferFactory
import com.zalvara.android.ui.shared.list.ListItem

fun createMissedMeetAdapter(
    actions: ChatListActionHandler,
    meetTrackerVOIP: MeetVoipTracker
): AsyncListDifferDelegationAdapter<ListItem> {
    // ChatItem rows match by id, so an old and a new ChatItem with id 7 but different text count
    // as the same row with changed contents, and the row rebinds in place. Any other item counts
    // as the same only when it is fully equal. DiffUtil checks contents only for pairs that pass
    // this first test.
    val differ = AsyncDifferFactory.create(object : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return if (oldItem is ChatItem && newItem is ChatItem) {
                oldItem.id == newItem.id
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    })
    // Each addDelegate call takes the next free view type. For each item the manager uses the
    // first added delegate that accepts it, so the order below decides the layout whenever two
    // matchers accept one item.
    val adapterDelegatesManager = AdapterDelegatesManager<List<ListItem>>()
    adapterDelegatesManager.addDelegate(
        createPremiumMissedMeetDelegate(
            actions
        )
    )
    adapterDelegatesManager.addDelegate(
        createFreeMissedMeetDelegate(
            actions,
            meetTrackerVOIP
        )
    )
    adapterDelegatesManager.addDelegate(
        createMissedCallDelegate(
            actions
        )
    )
    adapterDelegatesManager.addDelegate(
        createNoAnswerDelegate(
            actions
        )
    )
    adapterDelegatesManager.addDelegate(
        premiumMeetEndDelegate(
            actions
        )
    )
    adapterDelegatesManager.addDelegate(
        premiumMeetCallBackDelegate(
            actions
        )
    )
    adapterDelegatesManager.addDelegate(
        freeMemberMeetDelegate(
            actions,
            meetTrackerVOIP
        )
    )
    adapterDelegatesManager.addDelegate(chatMessageSectionV2Delegate())
    adapterDelegatesManager.addDelegate(profileBubbleDelegate(actions))
    adapterDelegatesManager.addDelegate(
        chatMemberSectionV2Delegate(
            actions
        )
    )
    return AsyncListDifferDelegationAdapter(
        differ,
        adapterDelegatesManager
    )
}
