/*
 * Shows a chat-list row for a PremiumMemberCallEndedState item, using the
 * ChatPremiumMeetEndedBinding4 layout, with a "call again" action. premiumMeetEndDelegate passes a
 * type check, an inflater, a binding factory and a configurer to adapterDelegateViewBinding. The
 * configurer captures the default call icon once per holder, then registers a bind block that
 * rewrites every view on each bind so recycled rows show nothing stale. Block clicks send
 * ClearChat, and call-again clicks send StartAudioVideoCall with the item's call type, both to the
 * shared ChatListActionHandler.
 */
package com.zalvara.android.chat.meet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.delegates.PremiumMemberCallEndedState
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.StartAudioVideoCall
import com.zalvara.android.databinding.ChatPremiumMeetEndedBinding4
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun premiumMeetEndDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<PremiumMemberCallEndedState, ListItem, ChatPremiumMeetEndedBinding4>(
        MeetEndBindingFactory, MeetEndPredicate, MeetEndInflaterFactory,
        MeetEndBindingConfigurer(actions))
}

private object MeetEndPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(t: Any, items: List<Any>, position: Int): Boolean {
        // Rows are chosen by the item's type alone; the item list and position are not consulted.
        return t is PremiumMemberCallEndedState
    }

}

private object MeetEndInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object MeetEndBindingFactory : (LayoutInflater, ViewGroup) -> ChatPremiumMeetEndedBinding4 {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ChatPremiumMeetEndedBinding4 {
        // Passing false leaves it to RecyclerView to attach the inflated row.
        return ChatPremiumMeetEndedBinding4.inflate(layoutInflater, parent, false)
    }
}

private class MeetEndBindingConfigurer (val actions: ChatListActionHandler) :
        (AdapterDelegateViewBindingViewHolder<PremiumMemberCallEndedState, ChatPremiumMeetEndedBinding4>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PremiumMemberCallEndedState, ChatPremiumMeetEndedBinding4>) {
        // Taken when the holder is created, before any bind changes it, so this is the icon
        // defined in the layout.
        val defaultCallIcon = holder.binding.callIcon.drawable
        holder.bind {

            holder.binding.tvCallStatus.text = holder.item.message
            holder.binding.btnBlock.isVisible = holder.item.canBlock
            // Only GenderEnum.MALE selects block_him; every other value falls to block_her, and
            // the label is set even when canBlock hides the button.
            holder.binding.btnBlock.setText(
                if (holder.item.gender == GenderEnum.MALE
                ) R.string.block_him else R.string.block_her
            )
            holder.binding.btnBlock.setOnClickListener { actions.handleAction(ClearChat) }
            // The icon changes only for voice calls; other calls get back the layout default
            // captured when the row was created.
            if (holder.item.callType == CallType.Voice) {
                holder.binding.callIcon
                        .setImageResource(R.drawable.ic_audio_call_online)
            } else {
                holder.binding.callIcon.setImageDrawable(defaultCallIcon)
            }
            // The label is set on every bind rather than once, keeping it correct whatever text
            // the layout itself holds.
            holder.binding.btnStartAMeet.setText(R.string.call_again)
            // holder.item is read when the click happens, so the call uses the type of the item
            // shown at that moment.
            holder.binding.btnStartAMeet.setOnClickListener {
                actions.handleAction(
                        StartAudioVideoCall(
                                holder.item.callType))

            }
            holder.binding.tvTime.text = holder.item.duration.setHmForDuration()

            // enableVideoCalling controls both the call-again button and the divider, so when it
            // is false the row offers only block, and only when canBlock is true.
            holder.binding.btnStartAMeet.isVisible = holder.item.enableVideoCalling
            holder.binding.divider.isVisible = holder.item.enableVideoCalling
        }

    }

}
