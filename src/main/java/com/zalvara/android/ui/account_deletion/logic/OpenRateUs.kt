package com.zalvara.android.ui.account_deletion.logic

/**
 * After a deletion for a match found here, the member is asked to rate the app.
 */
object OpenRateUs : ExitProcessState()
