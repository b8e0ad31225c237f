/*
 * On each screen selection, stores the current timestamp times 1000 under a key for that screen.
 * Only the received and accepted screens are recorded, and all other screens are ignored. Each
 * later selection of the same screen overwrites its stored value.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.model.relationship.IDateProvider

class ScreenTimerRecorder(private val preferenceUtil: PreferenceUtil, private val dateProvider: IDateProvider) : ScreenSelectionListener {

    override fun onScreenSelected(screen: INBOX_SCREEN) {
        when (screen) {
            INBOX_SCREEN.RECEIVED -> {
                preferenceUtil.setPreference("INBOX_UPGRADE_TIMER", dateProvider.getCurrentTimestamp() * 1000)
            }

            INBOX_SCREEN.ACCEPTED -> {
                preferenceUtil.setPreference("ACCEPTED_UPGRADE_TIMER", dateProvider.getCurrentTimestamp() * 1000)
            }

            else -> {
            }
        }
    }
}
