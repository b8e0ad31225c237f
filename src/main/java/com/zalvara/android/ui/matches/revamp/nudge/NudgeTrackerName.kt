/*
 * Event names for tracking when the nudge layer is shown or dismissed, and how.
 */
package com.zalvara.android.ui.matches.revamp.nudge

enum class NudgeTrackerName {
    layer_shown,
    layer_closed,
    layer_ignored,
    layer_closed_from_tapping_outside,
    layer_action_confirmed
}
