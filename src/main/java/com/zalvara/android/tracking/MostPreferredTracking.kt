/*
 * Reports each change of the most-preferred switch once. recordChange stores the trigger, the new
 * value and the matches count before the change. dispatch then reads the count again, sends the
 * payload through the injected dispatcher and resets. The pending flag ties the two calls
 * together, so dispatch sends nothing without a prior recordChange, and a second dispatch after a
 * single change also sends nothing.
 */
package com.zalvara.android.tracking

import android.annotation.SuppressLint
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class MostPreferredTracking(
    private val preferenceHelper: IPreferenceHelper,
    private val countRepo: ProfileListCountRepo,
    private val mostPreferredTracker: MostPreferredDispatcher
) {

    data class Payload(
        private val memberlogin: String,
        private val platform: String,
        private val app_version: String,
        private val switch_value: Boolean,
        private val triggered_by: String,
        private val old_matchpool: Int,
        private val new_matchpool: Int
    ) {

        /**
         * Every value becomes text; for example, switch_value true becomes "true" and a pool of
         * 120 becomes "120".
         */
        fun toMap(): Map<String, String> {
            return mapOf(
                "memberlogin" to memberlogin,
                "platform" to platform,
                "app_version" to app_version,
                "switch_value" to switch_value.toString(),
                "triggered_by" to triggered_by,
                "old_matchpool" to old_matchpool.toString(),
                "new_matchpool" to new_matchpool.toString()
            )
        }
    }

    private var enabled: Boolean = false
    private var oldPool: Int = 0
    private var newPool: Int = 0
    private var actionBy: ActionBy? = null

    //to ensure one dispatch per change
    private var pending = false

    enum class ActionBy {
        User,
        System
    }

    @SuppressLint("DefaultLocale")
    private fun buildPayload(): Payload {
        // triggered_by is the lowercased enum name, so ActionBy.User is sent as "user".
        return Payload(
            preferenceHelper.memberId,
            platform = "app-native-android",
            "9.1.2",
            enabled,
            (actionBy).toString().toLowerCase(),
            oldPool,
            newPool,
        )
    }

    private fun logState(state: String) {
    }


    /**
     * Sets actionBy to User rather than clearing it, so later onSwitchChanged calls skip
     * recording.
     */
    private fun reset() {
        oldPool = 0
        newPool = 0
        actionBy = ActionBy.User
        pending = false
    }

    fun onSwitchChanged(enabled: Boolean) {
        // Records a System change only while the last trigger is not User, so a switch callback
        // does not overwrite a user change already recorded.
        if (actionBy != ActionBy.User) {
            recordChange(enabled, ActionBy.System)
        }
    }

    //call before setting new state
    fun recordChange(enabled: Boolean, triggeredBy: ActionBy) {
        this.actionBy = triggeredBy
        this.enabled = enabled
        // A missing count is counted as 0, and the same holds for newPool in dispatch.
        oldPool = countRepo.getCount(ProfileTypeConstants.matches)?.total ?: 0
        pending = true
    }

    fun dispatch() {
        if (!pending) return
        newPool = countRepo.getCount(ProfileTypeConstants.matches)?.total ?: 0
        mostPreferredTracker.send(buildPayload())
        logState("Dispatch")
        reset()
    }

}
