/*
 * Toggles auto-subscription consent by calling the API, then on success stores a copy of the
 * cached subscription with the new Y or N flag back into preferences and returns it.
 * getSubscription reads that same cached value, so later readers see the stored result.
 */
package com.zalvara.android.ui.setting.auto_subscription

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.privacyPhoneSetting.AutoSubscriptionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.retrofitwrapper.map
import com.zalvara.android.utils.extensions.toYN

class AutoSubscriptionUseCase(
    private val appPreferenceHelper: IPreferenceHelper,
    private val autoSubscriptionApi: AutoSubscriptionApi
) {

    /**
     * Only a SUCCESS with non-null data is written; every other status leaves the cache untouched.
     */
    private fun handleResource(resource: Resource<AutoSubscriptionResponse>) {
        when(resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { saveSubscription(it)}
            }
            else -> {
            }
        }
    }

    fun saveSubscription(autoSubscriptionResponse: AutoSubscriptionResponse) {
        appPreferenceHelper.autoSubscriptionResponse = autoSubscriptionResponse
    }


    fun getSubscription(): AutoSubscriptionResponse? {
        return appPreferenceHelper.autoSubscriptionResponse;
    }

    suspend fun toggleAutoSubscription(consentGiven: Boolean): Resource<AutoSubscriptionResponse> {
        val updateConsentResult = autoSubscriptionApi.updateSubscriptionStatus(consentGiven)
        val updatedResult =
            updateConsentResult.map(appPreferenceHelper.autoSubscriptionResponse?.copy(consentGiven.toYN()))
        handleResource(updatedResult)
        return updatedResult
    }
}
