/*
 * Singleton distinct from OtherReason: it maps to found_a_match, not other_reason.
 */
package com.zalvara.android.ui.account_deletion.logic

object ReasonOther : ExitProcessState()
