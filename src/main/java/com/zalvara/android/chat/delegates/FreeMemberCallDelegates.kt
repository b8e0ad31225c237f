/*
 * Builds the list delegate that shows an ended call between a premium profile and a free member.
 * The matcher picks the items, the factory and inflater create the row, and the bind block fills
 * it. The bind block runs each time a row is bound to an item, so recycled rows get their text,
 * visibility and click listeners set again.
 */
package com.zalvara.android.chat.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.databinding.LayoutChatFreeMemberMeetBinding
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.ZalvaraUtils

fun freeMemberCallDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PremiumProfileCallWithFreeMemberEndedState, ListItem, LayoutChatFreeMemberMeetBinding>(
        CallBindingFactory,
        CallStateMatcher,
        CallInflater,
        {
            bind {

                binding.tvCallStatus.text = item.message
                // The block button is hidden when blocking is not allowed, but its label is still
                // chosen below.
                binding.btnBlock.visibility = if (item.canBlock) View.VISIBLE else View.GONE
                // Any gender other than MALE gets the "her" label.
                binding.btnBlock.setText(
                    if (item.gender == GenderEnum.MALE) com.sikhshaadi.android.R.string.block_him
                    else com.sikhshaadi.android.R.string.block_her
                )

                binding.btnBlock.setOnClickListener {
                    // Blocking is sent to the shared handler as a ClearChat action, not as a
                    // separate block action.
                    actions.handleAction(ClearChat)
                }
                binding.tvTime.text = item.duration.setHmForDuration()
                binding.divider.visibility = if (item.enableVideoCalling) View.VISIBLE else View.GONE
                binding.btnUpgradePlan.setOnClickListener {
                    ZalvaraUtils.showPaymentActivity(itemView.context, "chat_zalvara_meet", null)
                }

            }
        }
    )
