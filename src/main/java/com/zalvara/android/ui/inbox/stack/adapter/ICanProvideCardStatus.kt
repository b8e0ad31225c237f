/*
 * Exposes the card stack's current state, which the adapter reads on each swipe.
 */
package com.zalvara.android.ui.inbox.stack.adapter

import com.yuyakaido.android.cardstackview.internal.CardStackState

interface ICanProvideCardStatus {
    fun getCardState(): CardStackState
}
