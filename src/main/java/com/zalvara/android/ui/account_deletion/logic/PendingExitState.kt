/*
 * Singleton state; the mapper falls through to found_a_match and an empty sub-reason.
 */
package com.zalvara.android.ui.account_deletion.logic

object PendingExitState : ExitProcessState()
