package com.zalvara.android.ui.bulk_interest.data

import com.zalvara.android.ui.on_boarding.OnboardingRepo.TriggerType

/**
 * Tells which trigger opened the bulk interest listing, or null when none was stored.
 */
interface BulkInterestTriggerProvider {
    fun currentTrigger(): TriggerType?
}
