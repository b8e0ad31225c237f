/*
 * Renders the chat list row for CallDeclinedByPremiumMemberState items, using the same matcher,
 * holder factory, inflater and binder pattern as the free-member row. The binder fills the title,
 * the block button, a tinted icon, the time and a call-back button on each bind. The block button
 * sends ClearChat and the call-back button sends StartAudioVideoCall with the item's call type.
 * Both go through the ChatListActionHandler given to createPremiumMissedMeetDelegate. Unlike the
 * free row, this one uses no tracker, and its call-back button can be hidden.
 */
package com.zalvara.android.chat.meet.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.ChatPremiumMissedMeetBinding
import com.zalvara.android.chat.delegates.CallDeclinedByPremiumMemberState
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.StartAudioVideoCall
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import com.sikhshaadi.android.R
import java.util.TimeZone

/**
 * Only the item's type is checked. The item list and position are ignored.
 */
object PremiumMissedMeetMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CallDeclinedByPremiumMemberState
    }
}

/**
 * Passes false for attachToRoot because RecyclerView attaches the row view itself.
 */
object PremiumMissedMeetHolderFactory : Function2<LayoutInflater, ViewGroup, ChatPremiumMissedMeetBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ChatPremiumMissedMeetBinding {
        return ChatPremiumMissedMeetBinding.inflate(layoutInflater, parent, false)
    }
}

object PremiumMissedMeetInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

class PremiumMissedMeetBinder(
    private val actions: ChatListActionHandler
) : Function1<AdapterDelegateViewBindingViewHolder<CallDeclinedByPremiumMemberState, ChatPremiumMissedMeetBinding>, Unit> {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<CallDeclinedByPremiumMemberState, ChatPremiumMissedMeetBinding>) {
        holder.bind(PremiumMissedMeetBindings(holder))
    }

    inner class PremiumMissedMeetBindings(
        private val holder: AdapterDelegateViewBindingViewHolder<CallDeclinedByPremiumMemberState, ChatPremiumMissedMeetBinding>
    ) : Function1<List<Any>, Unit> {
        /**
         * Captured when the holder is created, before the first bind, so it is the layout's own
         * drawable and not one set by an earlier voice row.
         */
        private val layoutIcon = holder.binding.iconView.drawable

        override fun invoke(it: List<Any>) {
            holder.binding.apply {
                titleText.text = holder.item.message
                // The block listener is set on every bind, even when canBlock is false and the
                // button is hidden.
                with(primaryButton) {
                    isVisible = holder.item.canBlock
                    setText(if (holder.item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)
                    setOnClickListener(PremiumBlockClickListener())
                }
                // The icon is set only for voice calls, so any other call type keeps the drawable
                // from the layout. A recycled row that last showed a voice call gets the layout
                // drawable back.
                if (holder.item.callType == CallType.Voice) {
                    iconView.setImageResource(R.drawable.ic_missed_audio_call)
                } else {
                    iconView.setImageDrawable(layoutIcon)
                }
                // The tint is set on every bind for both the voice icon and the layout drawable.
                // MULTIPLY scales each pixel's color by blue_22, so white parts take that color
                // and black parts stay black.
                iconView.setColorFilter(
                    ContextCompat.getColor(holder.itemView.context, R.color.blue_22),
                    PorterDuff.Mode.MULTIPLY
                )
                // Uses the device's default time zone at bind time and the 12-hour "hh:mm a"
                // pattern, the same as the free row.
                val time = DateUtil.convertTSToYYDDFormat(holder.item.time, TimeZone.getDefault().id, "hh:mm a")

                timeText.text = "AT $time"

                // The call-back button and its divider only show when video calling is enabled
                secondaryButton.run {
                    // When enableVideoCalling is false, both views are hidden. The text and
                    // listener set below still apply, so the button is ready if a later bind shows
                    // it.
                    isVisible = holder.item.enableVideoCalling
                    dividerView.isVisible = holder.item.enableVideoCalling
                }

                // Hidden on every bind, so this row never shows subtitle text, whatever the layout
                // holds.
                subtitleText.isVisible = false

                secondaryButton.run {
                    text = holder.context.getString(R.string.call_back)
                    setOnClickListener(PremiumCallBackClickListener())
                }
            }
        }

        inner class PremiumCallBackClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                // Reads holder.item at click time, so a recycled row calls back with the call type
                // of the item it shows now.
                actions.handleAction(StartAudioVideoCall(holder.item.callType))
            }
        }

        inner class PremiumBlockClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                actions.handleAction(ClearChat)
            }
        }
    }
}

/**
 * Needs only the action handler, which the binder shares with both click listeners of every row it
 * binds.
 */
fun createPremiumMissedMeetDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<CallDeclinedByPremiumMemberState, ListItem, ChatPremiumMissedMeetBinding>(
        PremiumMissedMeetHolderFactory,
        PremiumMissedMeetMatcher,
        PremiumMissedMeetInflater,
        PremiumMissedMeetBinder(actions)
    )
