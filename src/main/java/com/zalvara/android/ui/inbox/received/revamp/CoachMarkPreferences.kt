/*
 * Keeps one boolean per coach mark name under the CoachMarkEntries key, and a mark counts as
 * pending until it is dismissed.
 */
package com.zalvara.android.ui.inbox.received.revamp

import android.content.Context
import com.zalvara.android.experiment.PreferenceStore

class CoachMarkPreferences(context: Context) : PreferenceStore(context) {
    init {
        key = "CoachMarkEntries"
    }

    fun dismissCoachMark(coachMark: String) {
        getSharedPreferences2().edit().putBoolean(coachMark, false).apply()
    }

    /**
     * The default is true, so a name never written counts as pending until dismissCoachMark stores
     * false.
     */
    fun isCoachMarkPending(coachMark: String) = getSharedPreferences2().getBoolean(coachMark, true)

    companion object {
        private val refineDotKey = "refine_dot"

        fun getRefineDotKey() = refineDotKey
    }


}
