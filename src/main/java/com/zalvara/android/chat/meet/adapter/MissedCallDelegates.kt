/*
 * Renders CallMissedByPremiumMemberState rows in the chat list through the adapterDelegates DSL.
 * createMissedCallDelegate passes four function objects: a matcher that picks rows by item type,
 * an inflater factory and a binding factory that build one PremiumMissedMeetBinding per view
 * holder, and MissedCallBindingInit for per-holder setup. MissedCallBindingInit registers a bind
 * block that resets the views it touches each time a row is bound. That block turns button taps
 * into ClearChat, StartAudioVideoCall or RequestPermissions actions on the shared
 * ChatListActionHandler.
 */
package com.zalvara.android.chat.meet.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.delegates.CallMissedByPremiumMemberState
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.RequestPermissions
import com.zalvara.android.chat.list.viewmodel.StartAudioVideoCall
import com.zalvara.android.databinding.PremiumMissedMeetBinding
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import com.sikhshaadi.android.R
import unnamed.SpanBuilderFactory.span
import java.util.TimeZone

fun createMissedCallDelegate(
        actions: ChatListActionHandler
): AdapterDelegate<List<ListItem>> {
    // Argument order: binding factory, matcher, inflater factory, bind setup. Swapping two
    // function objects of matching shape still compiles if types line up, so keep the order.
    return adapterDelegateViewBinding<CallMissedByPremiumMemberState, ListItem, PremiumMissedMeetBinding>(
            MissedCallBindingFactory,
            MissedCallMatcher,
            MissedCallInflaterFactory,
            MissedCallBindingInit(actions)
    )
}

/**
 * Only the item's runtime type decides the match, so the list and position arguments have no
 * effect.
 */
object MissedCallMatcher : (Any, List<*>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<*>, i: Int): Boolean {
        return item is CallMissedByPremiumMemberState
    }
}

object MissedCallInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/**
 * Inflates with attachToParent false because the RecyclerView attaches the row view itself.
 */
object MissedCallBindingFactory : (LayoutInflater, ViewGroup) -> PremiumMissedMeetBinding {
    override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
    ): PremiumMissedMeetBinding =
            PremiumMissedMeetBinding.inflate(layoutInflater, parent, false)
}

/**
 * One instance is created per delegate and serves every holder that delegate creates, so the click
 * lambdas of all rows share this action handler.
 */
class MissedCallBindingInit(
        private val actions: ChatListActionHandler
) :
        (AdapterDelegateViewBindingViewHolder<CallMissedByPremiumMemberState, PremiumMissedMeetBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<CallMissedByPremiumMemberState, PremiumMissedMeetBinding>) {
        // Read once at holder creation, before the first bind, so this keeps the layout's own
        // drawable for restoring it on later non-voice rows.
        val defaultErrorIcon = holder.binding.errorIcon.drawable
        holder.bind {
            holder.binding.tvMissedAMeet.text = holder.item.message
            holder.binding.btnBlock.isVisible = holder.item.canBlock
            // Any gender other than MALE gets the block_her text.
            holder.binding.btnBlock.setText(
                    if (holder.item.gender == GenderEnum.MALE) R.string.block_him
                    else R.string.block_her
            )
            holder.binding.btnBlock.setOnClickListener {
                actions.handleAction(
                        ClearChat
                )
            }
            // Voice calls get the audio icon; other call types get back the layout's icon, so a
            // recycled row does not keep the one it last showed.
            if (holder.item.callType == CallType.Voice) holder.binding.errorIcon.setImageResource(
                R.drawable.ic_missed_audio_call
            ) else holder.binding.errorIcon.setImageDrawable(defaultErrorIcon)

            holder.binding.btnStartAMeet.setOnClickListener {
                actions.handleAction(
                        StartAudioVideoCall(holder.item.callType)
                )
            }

            // Formats the timestamp in the device's default time zone as a 12-hour time with
            // AM/PM; a 15:45 call reads as "AT 03:45 PM".
            val time = DateUtil.convertTSToYYDDFormat(
                    holder.item.time,
                    TimeZone.getDefault().id, "hh:mm a"
            )
            holder.binding.tvTime.text = "AT ${time}"
            // The call button and its divider share one flag, so they always show or hide
            // together.
            holder.binding.btnStartAMeet.isVisible = holder.item.enableVideoCalling
            holder.binding.divider.isVisible = holder.item.enableVideoCalling
            // The tint is reapplied on every bind, so it also covers the default drawable restored
            // above, not only the audio icon.
            holder.binding.errorIcon.setColorFilter(
                    ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.errorColor
                    ), PorterDuff.Mode.MULTIPLY
            )

            // Shows the message again, coloured with the error colour
            holder.binding.tvMissedAMeet.text = span {
                color(
                        ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.errorColor
                        )
                ) {
                    append(holder.item.message)
                }
            }.build()

            // Each branch sets the hint's visibility, the button text and the click listener, so a
            // recycled row never keeps the other branch's state. A view holds only one click
            // listener, so the one set here replaces the earlier one. For example, when
            // permissionsGranted is false the hint shows and the button requests permissions for
            // the row's call type instead of starting a call.
            if (!holder.item.permissionsGranted) {
                holder.binding.tvPermissionsMissing.isVisible = true
                holder.binding.btnStartAMeet.text =
                        holder.context.getString(R.string.change_permissions)
                holder.binding.btnStartAMeet.setOnClickListener {
                    actions.handleAction(RequestPermissions(holder.item.callType))
                }
            } else {
                holder.binding.tvPermissionsMissing.isGone = true
                holder.binding.btnStartAMeet.text =
                        holder.context.getString(R.string.call_back)
                holder.binding.btnStartAMeet.setOnClickListener {
                    actions.handleAction(StartAudioVideoCall(holder.item.callType))
                }
            }
        }
    }
}
