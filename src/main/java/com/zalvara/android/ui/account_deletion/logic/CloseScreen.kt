package com.zalvara.android.ui.account_deletion.logic

/**
 * The deletion flow is over: the screen closes.
 */
object CloseScreen : ExitProcessState()
