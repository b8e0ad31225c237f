package com.zalvara.android.ui.inbox.received.revamp

import android.content.Context
import com.zalvara.android.experiment.PreferenceStore

class CoachMarkPreferences(context: Context) : PreferenceStore(context) {
    init {
        // The key is set in init, after the PreferenceStore constructor has run.
        prefsKey = "CoachMarkEntries"
    }

    fun dismissCoachMark(coachMark: String) {
        // Stored false means dismissed; an absent key reads as pending.
        sharedPreferences.edit().putBoolean(coachMark, false).apply()
    }

    /**
     * Defaults to true, so a coach mark never written counts as pending.
     */
    fun isCoachMarkPending(coachMark: String) = sharedPreferences.getBoolean(coachMark, true)

    companion object {
        private val refineDotKey = "refine_dot"

        fun getRefineDotKey() = refineDotKey
    }


}
