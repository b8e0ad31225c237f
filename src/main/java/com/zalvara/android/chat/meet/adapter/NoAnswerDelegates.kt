/*
 * Renders CallMissedByPremiumProfileState rows with the same four-part wiring as the missed-call
 * delegate. The parts are a type matcher, an inflater factory, a binding factory for
 * LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding, and NoAnswerBindingInit for per-holder
 * setup. On each bind the block fills the status text, block button, status icon, time and
 * call-again button from the item. It forwards taps to the ChatListActionHandler as ClearChat or
 * StartAudioVideoCall.
 */
package com.zalvara.android.chat.meet.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.delegates.CallMissedByPremiumProfileState
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.StartAudioVideoCall
import com.zalvara.android.databinding.LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import com.sikhshaadi.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.TimeZone

/**
 * Builds the adapter delegate for CallMissedByPremiumProfileState rows; the argument order is the
 * binding factory, matcher, inflater factory, bind setup.
 */
fun createNoAnswerDelegate(
        actions: ChatListActionHandler
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<CallMissedByPremiumProfileState, ListItem, LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding>(
            NoAnswerBindingFactory,
            NoAnswerMatcher,
            NoAnswerInflaterFactory,
            NoAnswerBindingInit(actions)
    )
}

/**
 * Matches on the item's runtime type alone and ignores the list and position.
 */
object NoAnswerMatcher : (Any, List<*>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<*>, i: Int): Boolean {
        return item is CallMissedByPremiumProfileState
    }
}

object NoAnswerInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/**
 * Inflates with attachToParent false because the RecyclerView attaches the row itself.
 */
object NoAnswerBindingFactory : (LayoutInflater, ViewGroup) -> LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding {
    override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
    ): LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding =
            LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding.inflate(layoutInflater, parent, false)
}

class NoAnswerBindingInit(
        private val actions: ChatListActionHandler
) :
        (AdapterDelegateViewBindingViewHolder<CallMissedByPremiumProfileState, LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<CallMissedByPremiumProfileState, LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding>) {
        // Captured before any bind, so it holds the layout's original icon for non-voice rows.
        val defaultStatusIcon = holder.binding.statusIcon.drawable
        holder.bind {
            holder.binding.tvCallStatus.text = holder.item.message
            // Both visibilities are set explicitly, so a recycled row that hid the button shows it
            // again when canBlock is true.
            holder.binding.btnBlock.visibility =
                    if (holder.item.canBlock) View.VISIBLE else View.GONE
            // Any gender value other than MALE falls through to the block_her text.
            holder.binding.btnBlock.setText(
                    if (holder.item.gender == GenderEnum.MALE) R.string.block_him
                    else R.string.block_her
            )
            holder.binding.btnBlock.setOnClickListener {
                actions.handleAction(
                        ClearChat
                )
            }
            // There is no permissions check here, unlike the missed-call row, so this button
            // always asks to start a call of the item's type.
            holder.binding.btnStartAMeet.setOnClickListener {
                actions.handleAction(
                    StartAudioVideoCall(holder.item.callType)
                )
            }
            // Voice calls get the audio icon; other call types get back the layout's icon.
            if (holder.item.callType == CallType.Voice) holder.binding.statusIcon.setImageResource(
                R.drawable.ic_missed_audio_call
            ) else holder.binding.statusIcon.setImageDrawable(defaultStatusIcon)

            // Converts the timestamp in the device's default time zone using a 12-hour AM/PM
            // pattern; 09:05 in the morning shows as "AT 09:05 AM".
            val time = DateUtil.convertTSToYYDDFormat(
                    holder.item.time,
                    TimeZone.getDefault().id, "hh:mm a"
            )
            holder.binding.tvTime.text = "AT ${time}"
            // The label is set on every bind, so recycled rows always read call_again.
            holder.binding.btnStartAMeet.text = holder.context.getString(R.string.call_again)
            // The button and the divider below follow the same enableVideoCalling flag and hide
            // together with GONE, so they take no space when video calling is off.
            holder.binding.btnStartAMeet.visibility = if (holder.item.enableVideoCalling)
                View.VISIBLE else View.GONE
            holder.binding.divider.visibility = if (holder.item.enableVideoCalling)
                View.VISIBLE else View.GONE
        }
    }
}
