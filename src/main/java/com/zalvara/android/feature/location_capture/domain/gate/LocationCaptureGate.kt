/*
 * Decides whether location capture should run by combining an experiment bucket check with a
 * once-per-instance limit on the permission prompt, which also depends on the stored
 * permission-denied setting.
 */
package com.zalvara.android.feature.location_capture.domain.gate

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class LocationCaptureGate(
    private val exp: ExperimentBucket,
    private val preferenceHelper: IPreferenceHelper
) : ILocationCaptureGate {

    /**
     * Held only in memory, so the one-time limit starts over with each new gate instance.
     */
    private var isPrompted = false

    private fun isInBucketB() = exp == ExperimentBucket.B

    private fun isLocationAllowed() = !preferenceHelper.locationCaptureConfig.isPermissionDenied

    // Lets the permission prompt through only once, and only while the permission hasn't been denied.
    private fun tryMarkPrompted(): Boolean {
        val allowed = isLocationAllowed()
        var result = true
        if (allowed && !isPrompted) {
            isPrompted = true
        } else {
            result = false
        }
        return result
    }

    /**
     * CaptureBypass skips the prompt step and depends only on the bucket. A PermissionCheck calls
     * tryMarkPrompted before the bucket test, so in bucket A it still uses up the single prompt
     * while returning false.
     */
    override fun shouldCapture(requestDTO: GateRequest) =
        (if (requestDTO is PermissionCheck) tryMarkPrompted() else true) && isInBucketB()
}
