package com.zalvara.android.ui.custom.premium_feature

/**
 * Told when a premium feature dialog closes, whichever way it was closed.
 */
interface OnDialogCloseListener {
    fun onDialogClose()
}
