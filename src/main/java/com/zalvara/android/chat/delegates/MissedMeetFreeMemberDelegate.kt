/*
 * Builds the adapter delegate that draws CallMissedByFreeMemberState items with the
 * FreeMissedMeetBinding layout. Its bind sets the message, block button and time just as
 * CallDeclinedPremiumDelegate does, but it touches no start-meet or tint views. Its extra button
 * opens the payment screen directly through ZalvaraUtils instead of sending an action to the
 * handler.
 */
package com.zalvara.android.chat.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.databinding.FreeMissedMeetBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import java.util.TimeZone

object MissedMeetFreeMemberDelegate {
    fun createMissedMeetDelegate(actions: ChatListActionHandler) =
            adapterDelegateViewBinding<CallMissedByFreeMemberState, ListItem, FreeMissedMeetBinding>(
                    { layoutInflater, root -> FreeMissedMeetBinding.inflate(layoutInflater, root, false) }
            ) {

                bind {
                    binding.tvMissedAMeet.text = item.message
                    binding.btnBlock.isVisible = item.canBlock
                    // Any gender other than MALE gets the block_her label, as in the premium row.
                    binding.btnBlock.setText(if (item.gender == GenderEnum.MALE) {
                        R.string.block_him
                    } else {
                        R.string.block_her
                    })
                    // The listener captures only actions, so resetting it on rebind leaves no link
                    // to a previous item.
                    binding.btnBlock.setOnClickListener {
                        actions.handleAction(ClearChat)
                    }

                    // The time text is built the same way as in the premium row: default zone read
                    // at bind time, pattern hh:mm a, and an AT prefix.
                    val formatToDisplay = DateUtil.convertTSToYYDDFormat(
                            item.time,
                            TimeZone.getDefault().id,
                            "hh:mm a"
                    )

                    binding.tvTime.text = "AT $formatToDisplay"

                    // This uses itemView.context, so the payment screen starts from the context of
                    // the list row's view.
                    binding.btnPayment.setOnClickListener {
                        // "chat_zalvara_meet" is passed as the source to the payment screen; the
                        // last argument is null.
                        ZalvaraUtils.showPaymentActivity(itemView.context,"chat_zalvara_meet",null)
                    }
                }
            }
}
