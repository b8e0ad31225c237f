package com.zalvara.android.ui.number_verification

/**
 * Told when the member closes the verification success dialog.
 */
interface VerificationSuccessListener {
    fun cancel()
}
