/*
 * Builds the adapter delegate that draws CallDeclinedByPremiumMemberState items with the
 * PremiumMissedMeetBinding layout. The bind block runs on every rebind and sets text, visibility
 * and listeners again from the current item. Neither button acts locally: each sends an action to
 * the shared ChatListActionHandler.
 */
package com.zalvara.android.chat.delegates

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.chat.list.viewmodel.ClearChat
import com.zalvara.android.chat.list.viewmodel.ScreenResumed
import com.zalvara.android.databinding.PremiumMissedMeetBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import com.sikhshaadi.android.R
import java.util.TimeZone

object CallDeclinedPremiumDelegate {
    fun createCallDeclinedDelegate(actions: ChatListActionHandler) =
            adapterDelegateViewBinding<CallDeclinedByPremiumMemberState, ListItem, PremiumMissedMeetBinding>(
                    { layoutInflater, root -> PremiumMissedMeetBinding.inflate(layoutInflater, root, false) }
            ) {

                bind {
                    binding.tvMissedAMeet.text = item.message
                    binding.btnBlock.isVisible = item.canBlock
                    // Any gender other than MALE gets the block_her label.
                    binding.btnBlock.setText(if (item.gender == GenderEnum.MALE) {
                        R.string.block_him
                    } else {
                        R.string.block_her
                    })
                    // Blocking is sent to the handler as the ClearChat action, so the handler
                    // decides what follows.
                    binding.btnBlock.setOnClickListener {
                        actions.handleAction(ClearChat)
                    }
                    // The default time zone is read at each bind, so a change of device zone shows
                    // on the next rebind. The pattern hh:mm a is passed to DateUtil.
                    val formatToDisplay = DateUtil.convertTSToYYDDFormat(
                            item.time,
                            TimeZone.getDefault().id,
                            "hh:mm a"
                    )

                    binding.tvTime.text = "AT $formatToDisplay"

                    // MULTIPLY blends blue_22 with the icon's own pixels rather than replacing
                    // them.
                    binding.errorIcon.setColorFilter(
                            ContextCompat.getColor(itemView.context, R.color.blue_22),
                            PorterDuff.Mode.MULTIPLY
                    )

                    // The divider is shown exactly when the start-meet button is, so when video
                    // calling is off, neither appears.
                    binding.btnStartAMeet.isVisible = item.enableVideoCalling
                    binding.divider.isGone = !item.enableVideoCalling
                    // In this row the permissions notice is always hidden.
                    binding.tvPermissionsMissing.isGone = true

                    binding.btnStartAMeet.text = context.getString(R.string.start_a_meet)
                    // Tapping start a meet sends ScreenResumed to the handler.
                    binding.btnStartAMeet.setOnClickListener {
                        actions.handleAction(ScreenResumed)
                    }
                }
            }


}
