/*
 * Supplies the adapter delegate for PremiumProfileCallEndedState rows, inflating
 * ChatPremiumMeetEndedBinding. The type check in the second lambda sends only those items here. On
 * each display, bind copies the message, duration, gender and flags into the views. Button taps go
 * out through the given ChatListActionHandler: the block button sends ClearChat and the start-meet
 * button sends ScreenResumed.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ScreenResumed
import com.zalvara.android.databinding.ChatPremiumMeetEndedBinding
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/** Adapter delegate that renders a [PremiumProfileCallEndedState]. */
fun premiumProfileCallEndedAdapterDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PremiumProfileCallEndedState, ListItem,
            ChatPremiumMeetEndedBinding>({ layoutInflater, parent -> ChatPremiumMeetEndedBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is PremiumProfileCallEndedState }, { parent -> LayoutInflater.from(parent.context) },
        {
            bind {
                binding.tvCallStatus.text = item.message
                // Visibility is set in both directions because a recycled view may still show the
                // previous item's state. When canBlock is false, the block button is hidden.
                binding.btnBlock.visibility = if (item.canBlock) View.VISIBLE else View.GONE
                // Any gender other than MALE, not only a female value, shows block_her.
                binding.btnBlock.setText(if (item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)
                binding.btnBlock.setOnClickListener { actions.handleAction(ClearChat) }
                binding.btnStartAMeet.setOnClickListener { actions.handleAction(ScreenResumed)}
                binding.tvTime.text = item.duration.setHmForDuration()
                // The divider shares the enableVideoCalling check with btnStartAMeet, so no
                // separator is left behind when the button is gone.
                binding.btnStartAMeet.visibility = if(item.enableVideoCalling) View.VISIBLE else View.GONE
                binding.divider.visibility = if(item.enableVideoCalling) View.VISIBLE else View.GONE
            }
        })
