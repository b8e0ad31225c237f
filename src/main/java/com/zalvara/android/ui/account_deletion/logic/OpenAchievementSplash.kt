package com.zalvara.android.ui.account_deletion.logic

/**
 * The session has been cleared after the deletion: the member goes back to the login start screen.
 */
object OpenAchievementSplash : ExitProcessState()
