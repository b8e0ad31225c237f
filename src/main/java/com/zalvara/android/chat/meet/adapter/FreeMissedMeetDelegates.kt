/*
 * Builds the chat list row for CallMissedByFreeMemberState items. The matcher picks those items,
 * the holder factory and inflater make a ChatFreeMemberMissedMeetBinding, and
 * createFreeMissedMeetDelegate hands all four objects to the adapterDelegateViewBinding DSL. The
 * DSL runs the binder once per new view holder, and the binder registers FreeMissedMeetBindings,
 * which fills the row from holder.item on every bind. The block button sends ClearChat to the
 * shared ChatListActionHandler. The upgrade button logs the call type to MeetVoipTracker and then
 * opens the payment screen.
 */
package com.zalvara.android.chat.meet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.ChatFreeMemberMissedMeetBinding
import com.zalvara.android.chat.delegates.CallMissedByFreeMemberState
import com.zalvara.android.chat.tracking2.trackUpgradeButton
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import java.util.TimeZone

/**
 * Only the item's type is checked. The item list and position are ignored.
 */
object FreeMissedMeetMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CallMissedByFreeMemberState
    }
}

/**
 * Passes false for attachToRoot because RecyclerView adds the row view itself, and a view that
 * already has a parent cannot be added again.
 */
object FreeMissedMeetHolderFactory : Function2<LayoutInflater, ViewGroup, ChatFreeMemberMissedMeetBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ChatFreeMemberMissedMeetBinding {
        return ChatFreeMemberMissedMeetBinding.inflate(layoutInflater, parent, false)
    }
}

/**
 * Takes the inflater from the parent's context, so the row uses that context's theme.
 */
object FreeMissedMeetInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

class FreeMissedMeetBinder(
    private val actions: ChatListActionHandler,
    private val meetTrackerVOIP: MeetVoipTracker
) : Function1<AdapterDelegateViewBindingViewHolder<CallMissedByFreeMemberState, ChatFreeMemberMissedMeetBinding>, Unit> {
    /**
     * Runs once for each newly created view holder. The block it registers runs on every bind,
     * recycled holders included.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<CallMissedByFreeMemberState, ChatFreeMemberMissedMeetBinding>) {
        holder.bind(FreeMissedMeetBindings(holder))
    }

    inner class FreeMissedMeetBindings(
        private val holder: AdapterDelegateViewBindingViewHolder<CallMissedByFreeMemberState, ChatFreeMemberMissedMeetBinding>
    ) : Function1<List<Any>, Unit> {
        /**
         * Read when the holder is created, before any bind swaps the image, so it holds the
         * layout's own drawable for non-voice rows to restore.
         */
        private val layoutAvatar = holder.binding.avatarImage.drawable

        /**
         * Sets every view and listener from holder.item on each call, because a recycled holder
         * still carries the last item's text, visibility and listeners.
         */
        override fun invoke(it: List<Any>) {
            holder.binding.apply {
                titleText.text = holder.item.message
                primaryButton.run {
                    isVisible = holder.item.canBlock
                    // Only MALE picks block_him, and any other gender value shows block_her.
                    setText(if (holder.item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her)
                }
                // Voice calls get the audio icon. Other call types get back the layout's image,
                // so a recycled voice row leaves none behind.
                if (holder.item.callType == CallType.Voice) {
                    avatarImage.setImageResource(R.drawable.ic_missed_audio_call)
                } else {
                    avatarImage.setImageDrawable(layoutAvatar)
                }
                primaryButton.setOnClickListener(FreeBlockClickListener())

                // Uses the device's default time zone as it stands at bind time, with the 12-hour
                // pattern "hh:mm a".
                val time = DateUtil.convertTSToYYDDFormat(holder.item.time, TimeZone.getDefault().id, "hh:mm a")
                subtitleText.text = "AT $time"
                footerText.text = holder.context.getString(R.string.to_start_a_call)
                // The payment listener reads holder.item.callType when clicked, so it tracks the
                // call type of whatever item the row shows at that moment.
                secondaryButton.setOnClickListener(FreePaymentClickListener())
            }
        }

        // Free members are sent to the payment screen to start a call
        inner class FreePaymentClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                meetTrackerVOIP.trackUpgradeButton(holder.item.callType)
                // "chat_zalvara_meet" is passed as the source tag for the payment screen.
                ZalvaraUtils.showPaymentActivity(
                    holder.itemView.context,
                    "chat_zalvara_meet",
                    null
                )
            }
        }

        inner class FreeBlockClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                actions.handleAction(ClearChat)
            }
        }
    }
}

/**
 * Arguments follow the DSL's order: binding factory, item matcher, inflater provider, then the
 * block run at holder creation.
 */
fun createFreeMissedMeetDelegate(
    actions: ChatListActionHandler,
    meetTrackerVOIP: MeetVoipTracker
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<CallMissedByFreeMemberState, ListItem, ChatFreeMemberMissedMeetBinding>(
        FreeMissedMeetHolderFactory,
        FreeMissedMeetMatcher,
        FreeMissedMeetInflater,
        FreeMissedMeetBinder(actions, meetTrackerVOIP)
    )
