package com.zalvara.android.ui.profile.itsamatch

/**
 * Outcome of checking whether an accepted profile gets the its-a-match celebration.
 */
sealed class ItsAMatchState {

    data class ItsAMatchMatchedState(val data: ItsAMatchInput) : ItsAMatchState()

    /** The celebration is off for this member, or the profile could not be loaded. */
    object ItsAMatchSkippedState : ItsAMatchState()
}
