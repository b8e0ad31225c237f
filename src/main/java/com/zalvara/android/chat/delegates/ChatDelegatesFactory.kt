/*
 * Assembles the chat list adapter. A DiffUtil callback decides item identity, AsyncDifferFactory
 * wraps it into a differ, and an AdapterDelegatesManager receives every row delegate. For each
 * item, the manager picks the registered delegate whose type check matches. Which message
 * delegates are added depends on the experiment bucket.
 */
package com.zalvara.android.chat.delegates

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.ui.matches.revamp.adapters.AsyncDifferFactory
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem

object ChatDelegatesFactory {

    fun createChatAdapter(actions: ChatListActionHandler, chatUIRevampBucket: ExperimentBucket): AsyncListDifferDelegationAdapter<ListItem> {
        val differCallback = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                // ChatItem rows match by id, so a changed message updates in place instead of
                // being removed and reinserted. Any other pair, including a ChatItem beside a
                // non-ChatItem, counts as the same item only when equals holds.
                return if (oldItem is ChatItem && newItem is ChatItem) {
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
            }

            // Any equals difference causes a rebind. For the data-class states, equality covers
            // every constructor property, so a changed canBlock or message redraws the row.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }
        }
        val differ = AsyncDifferFactory.create(differCallback)

        // The differ computes list changes off the main thread. The list therefore reaches the
        // adapter as a whole new list given to the differ.
        return AsyncListDifferDelegationAdapter(differ,
                AdapterDelegatesManager<List<ListItem>>().apply {
                    // Both call-state delegates share one handler, so taps from either row feed
                    // the same action stream.
                    addDelegate(CallDeclinedPremiumDelegate.createCallDeclinedDelegate(actions))
                    addDelegate(MissedMeetFreeMemberDelegate.createMissedMeetDelegate(actions))

                    addDelegate(PremiumMemberMissedCallDelegate.createDelegate(actions))
                    addDelegate(PremiumProfileMissedCallDelegate.createDelegate(actions))

                    addDelegate(memberMeetEndedAdapterDelegate(actions))

                    addDelegate(premiumProfileCallEndedAdapterDelegate(actions))
                    addDelegate(freeMemberCallDelegate(actions))

                    // The chat UI revamp experiment bucket picks which message delegates are used
                    if (chatUIRevampBucket == ExperimentBucket.A) {
                        addDelegate(chatMessageSectionDelegate())
                        addDelegate(profileMessageDelegate(actions))
                        addDelegate(chatMemberSectionDelegate(actions))
                    } else {
                        // Every bucket other than A gets the V2 delegates, not only one named
                        // alternative bucket.
                        addDelegate(chatMessageSectionV2Delegate())
                        addDelegate(profileBubbleDelegate(actions))
                        addDelegate(chatMemberSectionV2Delegate(actions))
                    }
                }
        )
    }
}
