/*
 * Singleton state mapped to reason found_a_match and sub-reason found_from_elsewhere.
 */
package com.zalvara.android.ui.account_deletion.logic

object FoundFromElsewhere : ExitProcessState()
