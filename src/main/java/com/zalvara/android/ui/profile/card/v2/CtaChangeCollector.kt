/*
 * Suspends and forwards each CtaViewState received on the channel to the view, in arrival order.
 * It returns only when the channel is closed, or when the coroutine is cancelled.
 */
package com.zalvara.android.ui.profile.card.v2

import com.zalvara.android.ui.relationship.CtaViewState
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun collectCtaChanges(channel: ReceiveChannel<CtaViewState>, view: ProfileCardView2) {
    for (ctaState in channel) {
        view.listenForCtaViewChange(ctaState)
    }
}
