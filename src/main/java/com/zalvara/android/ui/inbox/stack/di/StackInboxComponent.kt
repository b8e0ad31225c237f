/*
 * Declares four inject overloads, one each for the stack profile view holder, the expiring inbox
 * container fragment, the switcher listing stack fragment and the stack inbox activity.
 */
package com.zalvara.android.ui.inbox.stack.di

import com.zalvara.android.ui.inbox.received.switcher.SwitcherListingStackFragment
import com.zalvara.android.ui.inbox.stack.ExpiringInboxContainerFragment
import com.zalvara.android.ui.inbox.stack.StackInboxActivity
import com.zalvara.android.ui.inbox.stack.adapter.StackProfileViewHolder

interface StackInboxComponent {
    fun inject(stackProfileViewHolder: StackProfileViewHolder)
    fun inject(fragment: ExpiringInboxContainerFragment)
    fun inject(fragment: SwitcherListingStackFragment)
    fun inject(activity: StackInboxActivity)
}
