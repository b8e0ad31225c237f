/*
 * Builds the RecyclerView adapter delegate that draws CallMissedByPremiumMemberState items in the
 * chat list. The matcher object picks those items, and the inflater provider and binding factory
 * create the view. The bind block fills the view each time a row is bound and routes button taps
 * to ChatListActionHandler as ClearChat, ScreenResumed or RequestPermissions actions. Rows are
 * recycled, so the bind block sets every visibility, text and listener on each bind instead of
 * relying on what an earlier item left behind.
 */
package com.zalvara.android.chat.delegates

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.RequestPermissions
import com.zalvara.android.chat.list.viewmodel.ScreenResumed
import com.zalvara.android.databinding.PremiumMissedMeetBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import com.sikhshaadi.android.R
import java.util.TimeZone
import unnamed.buildSpan

object PremiumMemberMissedCallDelegate {

    fun createDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding<CallMissedByPremiumMemberState, ListItem, PremiumMissedMeetBinding>(
            viewBinding = PremiumMemberMissedCallBindingFactory,
            on = PremiumMemberMissedCallMatcher,
            layoutInflater = PremiumMemberInflaterProvider,
            block = {
                bind {
                    // The colored span set below replaces this plain text, so the span is what the
                    // row finally shows.
                    binding.tvMissedAMeet.text = item.message

                    // Both branches are set so that a recycled row never keeps the block button
                    // state from an earlier item.
                    binding.btnBlock.visibility = if (item.canBlock) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Any gender other than MALE gets the block_her label.
                    binding.btnBlock.setText(
                        if (item.gender == GenderEnum.MALE) R.string.block_him else R.string.block_her
                    )
                    binding.btnBlock.setOnClickListener { actions.handleAction(ClearChat) }
                    // The permissions branch at the end sets this button's text and listener
                    // again, so that branch decides what a tap does.
                    binding.btnStartAMeet.setOnClickListener { actions.handleAction(ScreenResumed) }

                    // Formats the stored time with the device's default time zone id and the hh:mm
                    // a pattern, prefixed with AT.
                    binding.tvTime.text =
                        "AT ${DateUtil.convertTSToYYDDFormat(item.time, TimeZone.getDefault().id, "hh:mm a")}"

                    // The start button and its divider share the enableVideoCalling flag, and the
                    // permissions branch below changes the button's text but not its visibility.
                    binding.btnStartAMeet.visibility = if (item.enableVideoCalling) View.VISIBLE else View.GONE
                    binding.divider.visibility = if (item.enableVideoCalling) View.VISIBLE else View.GONE

                    binding.errorIcon.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.errorColor),
                        PorterDuff.Mode.MULTIPLY
                    )
                    binding.tvMissedAMeet.text = buildSpan {
                        color(ContextCompat.getColor(itemView.context, R.color.errorColor)) {
                            append(item.message)
                        }
                    }.build()

                    // Without permissions, the warning text is shown and the button requests
                    // permissions for this item's callType instead of starting a meet. Otherwise
                    // the warning is hidden and the button dispatches ScreenResumed.
                    if (!item.permissionsGranted) {
                        binding.tvPermissionsMissing.visibility = View.VISIBLE
                        binding.btnStartAMeet.text = context.getString(R.string.change_permissions)
                        binding.btnStartAMeet.setOnClickListener {
                            actions.handleAction(RequestPermissions(item.callType))
                        }
                    } else {
                        binding.tvPermissionsMissing.visibility = View.GONE
                        binding.btnStartAMeet.text = context.getString(R.string.start_a_meet)
                        binding.btnStartAMeet.setOnClickListener { actions.handleAction(ScreenResumed) }
                    }
                }
            })
    }

    /**
     * Inflates with attachToRoot false, leaving it to RecyclerView to attach the row.
     */
    object PremiumMemberMissedCallBindingFactory : Function2<LayoutInflater, ViewGroup, PremiumMissedMeetBinding> {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
            PremiumMissedMeetBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Accepts only CallMissedByPremiumMemberState items and ignores the list and the position.
     */
    object PremiumMemberMissedCallMatcher : Function3<ListItem, List<ListItem>, Int, Boolean> {
        override fun invoke(item: ListItem, items: List<ListItem>, position: Int) =
            item is CallMissedByPremiumMemberState
    }

    object PremiumMemberInflaterProvider : Function1<ViewGroup, LayoutInflater> {
        override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }
}
