package com.zalvara.android.ui.profile.card

import com.zalvara.android.ui.profile.detail.injection.SectionActionListener

/**
 * What a profile card's layout calls on the model bound to it: section actions and their
 * tracking, the overflow menu, and the taps on the photo count, the verified badge and the
 * matching data. Inbox cards show neither album nor badge nor matching data, and profile cards
 * keep nothing to pause or drop with the screen, so those calls are ignored where a card has
 * nothing behind them.
 */
interface ProfileCardListener : SectionActionListener {

    /** Posts the overflow menu with labels for the current profile. */
    fun updateMenuLabels()

    /** Opens the profile's photos, from the photo count. */
    fun postPhotoList() {}

    /** Shows the profile's verified proofs, from the verified badge. */
    fun postVerifiedProofs() {}

    /** Shows what the member and the profile have in common. */
    fun postSectionValues() {}

    fun onShow() {}

    fun onHide() {}

    fun onClear() {}
}
