package com.zalvara.android.ui.profile.itsamatch

import androidx.lifecycle.LiveData

/**
 * Decides whether accepting a profile is celebrated with the its-a-match screen and builds what
 * that screen shows: for premium members through callbacks, for free members as a result.
 */
interface ItsAMatchUseCase {

    /** Whether a premium member's accept is celebrated. */
    fun isCelebrationEnabled(): Boolean

    /** Whether a free member's accept is celebrated. */
    fun isCelebrationFreeEnabled(): Boolean

    /**
     * Loads the accepted profile and hands the celebration's input and message to success, or
     * calls fallback when the profile cannot be loaded.
     */
    fun showCelebration(
        success: (ItsAMatchInput, ItsAMatchMetaData) -> Unit,
        fallback: () -> Unit,
        profileId: String
    )

    /** The free celebration's input and message for the accepted profile, or null. */
    suspend fun getCelebrationFree(profileId: String): Pair<ItsAMatchInput, ItsAMatchMetaData>?

    /** The free celebration's state for the accepted profile. */
    fun execute(profileId: String): LiveData<ItsAMatchState>
}
