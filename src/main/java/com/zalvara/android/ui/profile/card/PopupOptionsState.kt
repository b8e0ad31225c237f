/*
 * Card state carrying a list of ProfileMenu entries, printed as ShowPopupOptionsState.
 */
package com.zalvara.android.ui.profile.card

import com.zalvara.android.model.profile.menu.ProfileMenu

data class PopupOptionsState(val options: List<ProfileMenu>) : ProfileCardState() {

    override fun toString() = "ShowPopupOptionsState(options=$options)"
}
