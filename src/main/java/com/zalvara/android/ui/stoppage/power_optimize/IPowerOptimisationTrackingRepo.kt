package com.zalvara.android.ui.stoppage.power_optimize

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Tells the server that the battery optimisation layer is not to be shown again on a device.
 */
interface IPowerOptimisationTrackingRepo {
    fun hideLayer(accessToken: String, memberLogin: String, deviceId: String): Resource<Any>
}
