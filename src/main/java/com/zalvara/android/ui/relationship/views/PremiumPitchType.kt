package com.zalvara.android.ui.relationship.views

/**
 * Which premium pitch a member sees: the old premium feature dialog or one of the two new pitch
 * dialogs (see PitchTypeState).
 */
enum class PremiumPitchType {
    PREMIUM_PITCH_OLD,
    PREMIUM_PITCH_NEW_1,
    PREMIUM_PITCH_NEW_2
}
