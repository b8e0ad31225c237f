package com.zalvara.android.ui.relationship

/**
 * The invite button of the card of a hidden member.
 */
interface MemberHiddenHandler {
    fun onInviteClick()
}
