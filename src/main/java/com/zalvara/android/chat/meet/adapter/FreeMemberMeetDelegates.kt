/*
 * Shows a chat-list row for a PremiumProfileCallWithFreeMemberEndedState item, using the
 * FreeMemberMeetBinding layout. freeMemberMeetDelegate passes four objects to
 * adapterDelegateViewBinding: a type check that picks the rows, an inflater and binding factory
 * that build each row view, and a configurer. The configurer runs once per view holder and
 * registers a bind block, which resets the texts, visibility, icon and click listeners each time
 * the holder shows an item. A block click sends ClearChat to the shared ChatListActionHandler, and
 * an upgrade click reports to MeetVoipTracker before opening the payment screen.
 */
package com.zalvara.android.chat.meet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.delegates.PremiumProfileCallWithFreeMemberEndedState
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.tracking2.trackUpgradeButton
import com.zalvara.android.databinding.FreeMemberMeetBinding
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R

/**
 * The four objects are passed by position in the library's order: binding factory, item check,
 * inflater source, then the setup block.
 */
fun freeMemberMeetDelegate(actions: ChatListActionHandler, meetTrackerVOIP: MeetVoipTracker): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<PremiumProfileCallWithFreeMemberEndedState, ListItem, FreeMemberMeetBinding>(
            FreeMemberBindingFactory, FreeMemberPredicate, FreeMemberInflaterFactory,
            FreeMemberBindingConfigurer(actions,
                    meetTrackerVOIP))
}

private object FreeMemberPredicate : (Any, List<Any>, Int) -> Boolean {
    /**
     * Only the item's type is tested; the list and position are ignored, so every matching item
     * uses this layout wherever it sits.
     */
    override fun invoke(t: Any, items: List<Any>, position: Int): Boolean {
        return t is PremiumProfileCallWithFreeMemberEndedState
    }

}

private object FreeMemberInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object FreeMemberBindingFactory : (LayoutInflater, ViewGroup) -> FreeMemberMeetBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FreeMemberMeetBinding {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return FreeMemberMeetBinding.inflate(layoutInflater, parent, false)
    }
}

private class FreeMemberBindingConfigurer(
        val actions: ChatListActionHandler,
        val meetTrackerVOIP: MeetVoipTracker) :
        (AdapterDelegateViewBindingViewHolder<PremiumProfileCallWithFreeMemberEndedState, FreeMemberMeetBinding>) -> Unit {
    /**
     * This runs when a view holder is created, before any item is bound, so work done outside the
     * bind block happens once per holder.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PremiumProfileCallWithFreeMemberEndedState, FreeMemberMeetBinding>) {
        // This captures the layout's own icon before any bind can replace it; a recycled holder
        // may still show the voice icon from an earlier item, and the else branch below restores
        // this drawable.
        val defaultCallIcon = holder.binding.callIcon.drawable
        // The block runs on every bind. The click lambdas read holder.item when the click happens,
        // so they act on the item currently shown, not the one bound first.
        holder.bind {

            holder.binding.tvCallStatus.text = holder.item.message
            holder.binding.btnBlock.isVisible = holder.item.canBlock
            // The label is set even when the button is hidden; GenderEnum.MALE gives block_him,
            // and any other gender gives block_her.
            holder.binding.btnBlock.setText(
                    if (holder.item.gender == GenderEnum.MALE
                    ) R.string.block_him else R.string.block_her
            )
            // ClearChat carries no item data, so the handler must work out which chat to clear.
            holder.binding.btnBlock.setOnClickListener { actions.handleAction(ClearChat) }
            if (holder.item.callType == CallType.Voice) {
                holder.binding.callIcon
                        .setImageResource(R.drawable.ic_audio_call_online)
            } else {
                holder.binding.callIcon.setImageDrawable(defaultCallIcon)
            }

            holder.binding.tvTime.text = holder.item.duration.setHmForDuration()
            // Only the divider depends on enableVideoCalling here; this layout has no start-call
            // button to toggle.
            holder.binding.divider.isVisible = holder.item.enableVideoCalling
            holder.binding.tvToStartAMeet.text = holder.context.getString(R.string.to_start_a_call)
            // Free members are sent to the payment screen instead of starting a call
            holder.binding.upgradeButton.setOnClickListener {
                // The event is recorded with the bound item's call type before the payment screen
                // opens.
                meetTrackerVOIP.trackUpgradeButton(holder.item.callType)
                // "chat_zalvara_meet" is passed as the source of this payment-screen launch.
                ZalvaraUtils
                        .showPaymentActivity(
                                holder.itemView.context,
                                "chat_zalvara_meet",
                                null)
            }

        }

    }
}
