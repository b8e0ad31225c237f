package com.zalvara.android.ui.relationship

/**
 * An interest sent to a VIP profile, as the VIP contacted layouts bind it.
 */
interface MemberContactedVipState {
    fun cancel()
    fun onWriteClicked()
    fun onCallClicked()
}
