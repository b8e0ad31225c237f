/*
 * Builds the footer delegate for an inbox list that has been fully shown. The footer text comes
 * from the screen passed in when the delegate is created, not from the item, because the item is a
 * data-less object. Each bind also calls the supplied callback.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.EndOfListInboxBinding
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createEndOfListDelegate(screen: INBOX_SCREEN, callback: () -> Unit) =
    adapterDelegate<EndOfListCaseObject, ListItem>(R.layout.layout_end_of_list_inbox) {
        val binding = EndOfListInboxBinding.bind(itemView)
        bind {
            // This when is used as a value and has no else branch, so it must cover every
            // INBOX_SCREEN constant; adding a new constant will not compile until a string is
            // added here.
            val text = when (screen) {
                INBOX_SCREEN.RECEIVED -> getString(R.string.viewed_all_received_requests)
                INBOX_SCREEN.ACCEPTED -> getString(R.string.viewed_all_accepted_requests)
                INBOX_SCREEN.SENT -> getString(R.string.viewed_all_sent_requests)
                INBOX_SCREEN.DELETED -> getString(R.string.viewed_all_deleted_tab_requests)
                INBOX_SCREEN.REQUESTS -> getString(R.string.viewed_all_requests)
                INBOX_SCREEN.ACCEPTED_REQUESTS -> getString(R.string.viewed_all_accepted_requests_requests)
                INBOX_SCREEN.FILTERED_OUT -> getString(R.string.viewed_all_filtered_out_requests)
                INBOX_SCREEN.EXPIRING -> getString(R.string.viewed_all_expiring_requests)
            }
            binding.txtViewedAllRequests.setText(text)
            // The callback runs on every bind, so it fires again each time the footer row is
            // rebound, not only the first time it appears.
            callback()
        }
    }
