/*
 * Receives the phone privacy update result and takes no action on success, on an API failure or on
 * an error response.
 */
package com.zalvara.android.ui.number_verification

import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.SOARecommendationModel

internal class PhonePrivacyResponseListener : ZalvaraNetworkManager.RetrofitResponseListener<Void> {
    override fun onSuccessResponse(response: Void?) {

    }

    override fun onApiFailed(throwable: Throwable) {

    }

    override fun onFailureResponse(error: SOARecommendationModel.Error) {

    }
}
