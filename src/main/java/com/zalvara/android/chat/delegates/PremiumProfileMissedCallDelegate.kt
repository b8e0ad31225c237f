/*
 * Builds the adapter delegate that draws CallMissedByPremiumProfileState rows in the chat list.
 * The matcher selects those items, and the inflater provider and binding factory create a row from
 * its layout binding. The bind block fills in the status text, block button, time and start-meet
 * controls, and sends taps to ChatListActionHandler as ClearChat or ScreenResumed. Unlike the
 * member delegate it has no permissions branch, so the start button always sends ScreenResumed.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.ScreenResumed
import com.zalvara.android.databinding.LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import com.sikhshaadi.android.R
import java.util.TimeZone

object PremiumProfileMissedCallDelegate {
    fun createDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding<CallMissedByPremiumProfileState, ListItem, LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding>(
            viewBinding = PremiumProfileMissedCallBindingFactory,
            on = PremiumProfileMissedCallMatcher,
            layoutInflater = PremiumProfileInflaterProvider,
            block = {
                bind {
                    binding.tvCallStatus.text = item.message
                    // Set in both branches so that a recycled row does not keep an earlier item's
                    // visibility.
                    binding.btnBlock.visibility  = if(item.canBlock) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // MALE gets block_him, and every other gender value gets block_her.
                    binding.btnBlock.setText(if(item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)
                    binding.btnBlock.setOnClickListener{ actions.handleAction(ClearChat) }
                    binding.btnStartAMeet.setOnClickListener{ actions.handleAction(ScreenResumed) }

                    // Shows the time converted with the device's default time zone id and the
                    // hh:mm a pattern, prefixed with AT.
                    binding.tvTime.text = "AT ${DateUtil.convertTSToYYDDFormat(item.time,TimeZone.getDefault().id, "hh:mm a")}"
                    // One flag drives both the start button and its divider, so they show or hide
                    // together.
                    binding.btnStartAMeet.visibility = if(item.enableVideoCalling) View.VISIBLE else View.GONE
                    binding.divider.visibility = if(item.enableVideoCalling) View.VISIBLE else View.GONE
                }
            })
    }

    object PremiumProfileMissedCallBindingFactory : Function2<LayoutInflater, ViewGroup, LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding> {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
            LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding.inflate(layoutInflater, parent, false)
    }

    object PremiumProfileMissedCallMatcher : Function3<ListItem, List<ListItem>, Int, Boolean> {
        /**
         * Matches by type alone, and the list and position are unused.
         */
        override fun invoke(item: ListItem, items: List<ListItem>, position: Int) =
            item is CallMissedByPremiumProfileState
    }

    object PremiumProfileInflaterProvider : Function1<ViewGroup, LayoutInflater> {
        override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }
}
