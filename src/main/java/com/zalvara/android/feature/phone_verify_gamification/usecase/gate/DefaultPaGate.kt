/*
 * Answers gate queries from three inputs: a flag read through PreferenceUtil, the stored status
 * string, and the phone verification dock status from the view config handler. Every query is
 * closed unless the mobile is unverified, that dock is enabled and the status is not COMPLETE.
 * Past those checks, the allowed query always opens and the counter query opens on a stored
 * CAN_SHOW_COUNTER. The show-once query opens once per session, and logout resets it.
 */
package com.zalvara.android.feature.phone_verify_gamification.usecase.gate

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.view_config.DockType
import com.zalvara.android.feature.view_config.query.DockStatus
import com.zalvara.android.feature.view_config.query.GetDockStatus
import com.zalvara.android.feature.view_config.query.ViewConfigQueryHandler

class DefaultPaGate(
    private val oldPref: PreferenceUtil,
    private val preferenceHelper: IPreferenceHelper,
    private val getViewConfigStatus: ViewConfigQueryHandler
) : PaGate {

    /**
     * Kept only in memory, so each new instance starts unclaimed.
     */
    private var shownOnce = false

    override fun evaluate(requestDTO: GateRequest): GateResult {

        if (shouldShowGate().not()) {
            return GateClosed
        }

        return when (requestDTO) {
            CounterRequest -> if (isCounterStatus()) GateOpen else GateClosed
            ShowOnceRequest -> if (claimShowOnce()) GateOpen else GateClosed
            AllowedRequest -> GateOpen
        }
    }

    override fun logout() {
        shownOnce = false
    }

    private fun isPhoneVerifyDocked(): Boolean {
        return getViewConfigStatus.handle(GetDockStatus(DockType.PHONE_VERIFICATION)) == DockStatus(true)
    }

    private fun shouldShowGate(): Boolean = isMobileNotVerified() && isPhoneVerifyDocked() && isNotComplete()

    private fun isCounterStatus(): Boolean {
        return preferenceHelper.malePaStatus == MalePaStatus.CAN_SHOW_COUNTER.name
    }

    private fun isNotComplete(): Boolean {
        return preferenceHelper.malePaStatus != MalePaStatus.COMPLETE.name
    }

    private fun isMobileNotVerified(): Boolean {
        // Only a stored value equal to N, ignoring case, counts as unverified; a missing value
        // counts as verified.
        return oldPref.getPreference("is_mobile_varified") != null &&
                "N".equals(oldPref.getPreference("is_mobile_varified"), ignoreCase = true)
    }

    // True only for the first call until the next logout.
    private fun claimShowOnce(): Boolean {
        return if (!shownOnce) {
            shownOnce = true
            true
        } else {
            false
        }
    }
}
