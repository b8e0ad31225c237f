package com.zalvara.android.ui.relationship

/**
 * An interest just sent to the profile, while it can still be undone: the carousel card shows it
 * with the mini card's undo layout.
 */
data class UndoContactViewState(
    override val profileId: String,
    override val accessType: AccessType
) : CtaViewState(), UndoContactedState
