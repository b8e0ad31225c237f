package com.zalvara.android.ui.profile.card

/**
 * The card asks its host to open the report misuse screen for the profile; the extras (display
 * name and the action, report or block) go to the screen as they are.
 */
data class ReportMisuseState(val profileId: String, val extras: Map<String, String>) : ProfileCardState()
