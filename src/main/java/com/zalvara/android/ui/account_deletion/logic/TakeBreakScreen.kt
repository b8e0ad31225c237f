/*
 * State carrying canDelete, default true; maps to taking_break and an empty sub-reason.
 */
package com.zalvara.android.ui.account_deletion.logic

data class TakeBreakScreen(val canDelete: Boolean = true) : ExitProcessState()
