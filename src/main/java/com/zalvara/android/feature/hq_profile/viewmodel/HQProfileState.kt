package com.zalvara.android.feature.hq_profile.viewmodel

/**
 * What the HQ profile screen shows while the member's career details are sent.
 */
sealed class HQProfileState

/** The details are being saved while [loading] is true. */
data class HQProfileLoadingState(val loading: Boolean) : HQProfileState()

/** The details are saved. */
object HQProfileSavedState : HQProfileState()

/**
 * One-off messages of the HQ profile screen.
 */
sealed class HQProfileEvent

/** Saving failed; [message] is the server's reason, when it gave one. */
data class HQProfileErrorEvent(val message: String?) : HQProfileEvent()
