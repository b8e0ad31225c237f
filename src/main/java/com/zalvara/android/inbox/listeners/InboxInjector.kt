/*
 * Declares one inject overload for each of eight inbox screens, dialogs and card views. The
 * overload is picked from the compile-time type of the argument, so each new target class needs
 * its own entry.
 */
package com.zalvara.android.inbox.listeners

import com.zalvara.android.ui.inbox.expiring.listing.ExpiringListInboxActivity
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListFragmentV2
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.ui.inbox.request.RequestInboxFragment
import com.zalvara.android.ui.inbox.request.accepted_request.request_accepted.AcceptedRequestFragment

interface InboxInjector {
    fun inject(target: InboxReceivedRefineDialogFragment)
    fun inject(target: RequestInboxFragment)
    fun inject(target: ExpiringInboxListFragmentV2)
    fun inject(target: ExpiringListInboxActivity)
    /**
     * The two card view versions are separate types, so each one needs its own overload.
     */
    fun inject(target: InboxListCardView)
    fun inject(target: InboxListCardViewV2)
    fun inject(target: AcceptedRequestFragment)
    fun inject(target: MultiInboxListingFragmentV2)

}
