/*
 * Shows a chat-list row for a PremiumProfileCallEndedState item, using the
 * ChatPremiumMeetEndedBinding2 layout, and offers a "call back" action.
 * premiumMeetCallBackDelegate combines a type check, an inflater, a binding factory and a
 * configurer through adapterDelegateViewBinding. The configurer runs once per view holder, and its
 * bind block refreshes each row whenever it is reused. Both buttons send actions to the shared
 * ChatListActionHandler: ClearChat for block, and StartAudioVideoCall with the item's call type
 * for call back.
 */
package com.zalvara.android.chat.meet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.delegates.PremiumProfileCallEndedState
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.StartAudioVideoCall
import com.zalvara.android.databinding.ChatPremiumMeetEndedBinding2
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun premiumMeetCallBackDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<PremiumProfileCallEndedState, ListItem, ChatPremiumMeetEndedBinding2>(
        CallBackBindingFactory, CallBackPredicate, CallBackInflaterFactory,
        CallBackBindingConfigurer(actions))
}

private object CallBackPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(t: Any, items: List<Any>, position: Int): Boolean {
        // The match depends on the item's type alone; position and neighbours do not matter.
        return t is PremiumProfileCallEndedState
    }

}

private object CallBackInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object CallBackBindingFactory : (LayoutInflater, ViewGroup) -> ChatPremiumMeetEndedBinding2 {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ChatPremiumMeetEndedBinding2 {
        // Inflated unattached, since RecyclerView adds the row view itself.
        return ChatPremiumMeetEndedBinding2.inflate(layoutInflater, parent, false)
    }
}

private class CallBackBindingConfigurer(val actions: ChatListActionHandler) :
        (AdapterDelegateViewBindingViewHolder<PremiumProfileCallEndedState, ChatPremiumMeetEndedBinding2>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PremiumProfileCallEndedState, ChatPremiumMeetEndedBinding2>) {
        // This is read once per holder, before binding, so it holds the layout's original close
        // icon for the else branch to restore on recycled rows.
        val defaultCloseIcon = holder.binding.closeIcon.drawable
        holder.bind {

            holder.binding.tvCallStatus.text = holder.item.message
            holder.binding.btnBlock.isVisible = holder.item.canBlock
            holder.binding.btnBlock.setText(
                    if (holder.item.gender == GenderEnum.MALE
                    ) R.string.block_him else R.string.block_her
            )
            // The click reads holder.item at click time, so it always refers to the row's current
            // item.
            holder.binding.btnBlock.setOnClickListener { actions.handleAction(ClearChat) }
            // Only voice calls switch closeIcon; other call types get back the layout's default
            // image.
            if (holder.item.callType == CallType.Voice) {
                holder.binding.closeIcon
                        .setImageResource(R.drawable.ic_audio_call_online)
            } else {
                holder.binding.closeIcon.setImageDrawable(defaultCloseIcon)
            }
            // The label is fixed, but it is set again on each bind because this layout may be
            // shared with other states.
            holder.binding.btnStartAMeet.setText(R.string.call_back)
            // The call type comes from the item at click time, so a recycled row starts the call
            // type it now shows.
            holder.binding.btnStartAMeet.setOnClickListener {
                actions.handleAction(
                        StartAudioVideoCall(
                                holder.item.callType))

            }
            holder.binding.tvTime.text = holder.item.duration.setHmForDuration()

            // With video calling disabled, both the call-back button and the divider are hidden,
            // so the row offers only block, and only if canBlock is true.
            holder.binding.btnStartAMeet.isVisible = holder.item.enableVideoCalling
            holder.binding.divider.isVisible = holder.item.enableVideoCalling
        }

    }

}
