/*
 * Singleton state mapped to unsatisfactory_experience with sub-reason other, not other_reason.
 */
package com.zalvara.android.ui.account_deletion.logic

object OtherSubReason : ExitProcessState()
