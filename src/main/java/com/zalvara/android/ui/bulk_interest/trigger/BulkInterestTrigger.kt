package com.zalvara.android.ui.bulk_interest.trigger

import com.zalvara.android.ui.bulk_interest.data.BulkInterestTriggerProvider
import com.zalvara.android.ui.on_boarding.OnboardingRepo.TriggerType

/**
 * Holds the trigger type of the onboarding check, which decides whether and which bulk interest
 * listing is shown.
 */
class BulkInterestTrigger : BulkInterestTriggerProvider {

    private var stored: TriggerType? = null

    /**
     * Takes the back end's trigger name; a name that is no trigger type throws.
     */
    fun setTriggerType(triggerType: String) {
        stored = TriggerType.valueOf(triggerType)
    }

    fun getTriggerType(): TriggerType? = stored

    override fun currentTrigger(): TriggerType? = stored
}
