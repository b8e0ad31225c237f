/*
 * Builds an adapter delegate that renders an empty inbox state as a title, a message and an action
 * button, all picked from the item's redirection status. The onRedirect callback supplied by the
 * caller is attached to the button and receives that status. Navigation is left to whoever creates
 * the delegate, and the delegate itself only chooses the text.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.LayoutStackEmptyFilterCaseBinding
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createEmptyNavigationDelegate(onRedirect: (status: InboxEmptyNavigationUseCase.Status) -> Unit) =
    adapterDelegate<EmptyCaseData, ListItem>(R.layout.layout_stack_empty_filter_case) {
        // The binding is created once per view holder and reused by every bind call on recycled
        // rows.
        val binding = LayoutStackEmptyFilterCaseBinding.bind(itemView)
        bind {
            // The background is set on every bind, so a recycled row always shows white whatever
            // it showed before.
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    `in`.dortarix.hypersdk.R.color.white
                )
            )

            // The title is a string resource id, while the message and the button label are
            // literal strings; setText accepts both forms.
            val (title, message, button) = when (item.redirection) {
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> Triple(
                    R.string.no_pending_requests,
                    "Take the next step, check out your\nAccepted Matches.",
                    "View Accepted Matches",
                )
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED -> Triple(
                    R.string.no_accepted_requests,
                    "Please review pending Requests under Received\nTab. Once you Accept a Request, it will be\nvisible here.",
                    "View Received Requests",
                )
                // For this status the title depends on the screen: SENT gets the no-sent-requests
                // title, and any other screen gets the generic no-requests title.
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> Triple(
                    if (item.screen == INBOX_SCREEN.SENT) R.string.no_sent_requests else R.string.no_requests,
                    "Check out more Profiles and continue your\nPartner search",
                    "View My Matches",
                )
                else -> Triple(
                    R.string.no_requests,
                    "Check out more Profiles and continue your\nPartner search",
                    "View My Matches",
                )
            }

            binding.titleText.setText(title)
            binding.txtCheckoutNext.setText(message)
            binding.btnGotoNext.setText(button)
            // The listener is replaced on every bind, so a recycled row reports the status of the
            // item it currently shows, not an earlier one.
            binding.btnGotoNext.setOnClickListener {
                onRedirect(item.redirection)
            }
        }
    }
