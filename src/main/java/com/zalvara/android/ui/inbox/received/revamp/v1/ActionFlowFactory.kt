/*
 * Supplies a new MutableSharedFlow of inbox events, used as the lazy initializer of the view
 * model's event flow.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import com.zalvara.android.ui.inbox.received.revamp.InboxEvent
import kotlinx.coroutines.flow.MutableSharedFlow

object ActionFlowFactory: () -> MutableSharedFlow<InboxEvent?> {
    override fun invoke(): MutableSharedFlow<InboxEvent?> {
       return MutableSharedFlow()
    }


}
