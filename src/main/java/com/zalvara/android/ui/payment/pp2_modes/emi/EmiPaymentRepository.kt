/*
 * Fetches EMI details using the token and member id stored in preferences, and keeps the fetched
 * data in emiDetails for later readers. selectedBank holds the bank the user chose and is written
 * from outside.
 */
package com.zalvara.android.ui.payment.pp2_modes.emi

import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource

class EmiPaymentRepository(
    private val newEmiApi: EmiDetailsApi,
    private val preferenceHelper: IPreferenceHelper
) {
    /**
     * Only fetchEmiDetails writes this, so it stays null until the first fetch.
     */
    var emiDetails: EMIDetailsModels? = null
        private set
    var selectedBank: String? = null
        set(value) {
            field = value
        }

    fun fetchEmiDetails(): Resource<EMIDetailsModels>? {
        val models = newEmiApi.fetchEmiDetails(
            preferenceHelper.abcToken,
            preferenceHelper.memberId
        )
        // Any data the Resource carries replaces the cached value, so a null Resource or null data
        // clears what an earlier fetch stored.
        emiDetails = models?.data
        return models
    }
}
