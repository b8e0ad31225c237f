/*
 * Singleton state mapped to reason other_reason with an empty sub-reason.
 */
package com.zalvara.android.ui.account_deletion.logic

object OtherReason : ExitProcessState()
