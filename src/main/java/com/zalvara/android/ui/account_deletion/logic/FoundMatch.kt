/*
 * Singleton state; the mapper gives found_a_match and an empty sub-reason.
 */
package com.zalvara.android.ui.account_deletion.logic

object FoundMatch : ExitProcessState()
