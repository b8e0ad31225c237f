/*
 * Marks the battery optimisation layer as hidden for one device with a single API call that
 * carries the member's token and login.
 */
package com.zalvara.android.ui.stoppage.power_optimize

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.stoppage.power_optimize.api.PowerOptimisationApi
import com.zalvara.android.ui.stoppage.power_optimize.api.PowerOptimisationLayerShowStatusData
import javax.inject.Inject

class PowerOptimizationTrackingRepo @Inject constructor(
    private val apiClient: PowerOptimisationApi
) : IPowerOptimisationTrackingRepo {

    /**
     * Builds the request body with the device id as its only attribute and default settings. The
     * API's Resource is returned as it is, so the caller waits for the answer, and the view model
     * runs this call on the IO dispatcher.
     */
    override fun hideLayer(accessToken: String, memberLogin: String, deviceId: String): Resource<Any> =
        apiClient.trackDoNotShowAgainPowerSettings(
            accessToken,
            memberLogin,
            PowerOptimisationLayerShowStatusData(
                PowerOptimisationLayerShowStatusData.StatusData(
                    PowerOptimisationLayerShowStatusData.Attributes(deviceId),
                    PowerOptimisationLayerShowStatusData.Settings()
                )
            )
        )
}
