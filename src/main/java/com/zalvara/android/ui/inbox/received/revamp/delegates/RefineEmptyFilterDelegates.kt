/*
 * Builds the delegate for an empty refined listing. The item's profile type picks an explanatory
 * message, and the button asks the caller to reload the default listing. Messages about the other
 * party use a pronoun derived from the member gender that is fixed when the delegate is created.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.LayoutStackRefineEmptyFilterBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createRefineEmptyDelegate(memberGender: GenderEnum, loadDefaultListing: () -> Unit) =
    adapterDelegate<EmptyRefineCaseData, ListItem>(R.layout.layout_stack_refine_empty_filter) {
        val binding = LayoutStackRefineEmptyFilterBinding.bind(itemView)
        // Pronoun for the other party, opposite to the member's gender
        val pronoun by lazy { if (memberGender == GenderEnum.MALE) "Her" else "Him" }
        bind {
            // The background is reset to white on every bind so that recycled rows all look the
            // same.
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    `in`.dortarix.hypersdk.R.color.white
                )
            )

            // Only the listed received, sent and deleted types have texts. Any other constant
            // yields an empty string, which leaves the message blank while the button still shows.
            val message = when (item.profileTypeConstant) {
                ProfileTypeConstants.received_matching -> "You do not have any Requests\nMatching your Preferences."
                ProfileTypeConstants.received_phone_verified -> "You do not have any Requests\nfrom Phone verified Members."
                ProfileTypeConstants.received_premium -> "You do not have any Requests\nfrom Premium Members."
                ProfileTypeConstants.received_online -> "You do not have any Requests\nfrom Members online now."
                ProfileTypeConstants.received_with_photo -> "You do not have any Requests\nfrom Members with Photos."
                ProfileTypeConstants.received_filtered_out -> "You do not have any Requests\nfrom Filtered Out Members."
                ProfileTypeConstants.sent_viewed_by_profile -> "You do not have any Requests\nViewed by $pronoun."
                ProfileTypeConstants.sent_unviewed_by_profile -> "You do not have any Requests\nNot Viewed by $pronoun."
                ProfileTypeConstants.deleted_by_member -> "You do not have any Requests\nDeclined/Cancelled by You."
                ProfileTypeConstants.deleted_by_profile -> "You do not have any Requests\nDeclined/Cancelled by $pronoun."
                ProfileTypeConstants.deleted -> "You do not have any Deleted\nRequests."
                else -> ""
            }

            binding.txtAllHaveBeenViewed.text = message
            // The listener is set on every bind and ignores the item, so every empty refine row
            // triggers the same default reload.
            binding.loadDefaultButton.setOnClickListener { loadDefaultListing() }
        }
    }
