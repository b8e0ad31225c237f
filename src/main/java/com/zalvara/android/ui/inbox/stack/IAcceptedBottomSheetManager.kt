/*
 * Contract for an accepted-profiles sheet: setup with a premium flag, state updates, and linking a
 * card-stack layout manager.
 */
package com.zalvara.android.ui.inbox.stack

import com.yuyakaido.android.cardstackview.CardStackLayoutManager

interface IAcceptedBottomSheetManager {
    fun setup(currentUserPremium: Boolean )
    fun onStateChanged(state: AcceptedProfilesViewState)
    fun linkWithCardStackLayoutManager(manager: CardStackLayoutManager)
}
