/*
 * Builds the list-adapter delegate that draws a PremiumMemberCallEndedState row using the
 * ChatPremiumMeetEndedBinding3 layout. The second lambda's type check routes only items of that
 * type to this delegate. The bind block then fills the row each time it is shown. Taps are not
 * handled here; they are passed to the supplied ChatListActionHandler as ClearChat or
 * ScreenResumed.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ScreenResumed
import com.zalvara.android.databinding.ChatPremiumMeetEndedBinding3
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/** Adapter delegate that renders a [PremiumMemberCallEndedState]. */
fun memberMeetEndedAdapterDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PremiumMemberCallEndedState, ListItem,
            ChatPremiumMeetEndedBinding3>({ layoutInflater, parent -> ChatPremiumMeetEndedBinding3.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is PremiumMemberCallEndedState }, { parent -> LayoutInflater.from(parent.context) },
        {
            // This runs on every bind, including for recycled rows. Each visibility is therefore
            // set on both branches, and listeners are replaced rather than added.
            bind {
                binding.tvCallStatus.text = item.message
                binding.btnBlock.visibility = if (item.canBlock) View.VISIBLE else View.GONE
                // Only GenderEnum.MALE picks block_him; every other value gets block_her.
                binding.btnBlock.setText(if (item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)
                binding.btnBlock.setOnClickListener { actions.handleAction(ClearChat) }
                binding.btnStartAMeet.setOnClickListener { actions.handleAction(ScreenResumed)}
                binding.tvTime.text = item.duration.setHmForDuration()
                // The divider follows the start-meet button, so when enableVideoCalling is false
                // both disappear together.
                binding.btnStartAMeet.visibility = if(item.enableVideoCalling) View.VISIBLE else View.GONE
                binding.divider.visibility = if(item.enableVideoCalling) View.VISIBLE else View.GONE
            }
        })
