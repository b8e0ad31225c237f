package com.zalvara.android.ui.profile.detail

/**
 * Answer of the block confirmation dialog: true when the member also asked to report the profile.
 */
interface ConfirmCallback {
    fun onConfirm(shouldReport: Boolean)
}
