/*
 * Exit-flow state carrying isNRI; the mapper gives page1 and an empty sub-reason.
 */
package com.zalvara.android.ui.account_deletion.logic

data class DeleteHomeScreen(val isNRI: Boolean = false) : ExitProcessState()
