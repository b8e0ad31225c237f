package com.zalvara.android.feature.location_capture.domain.gate

/**
 * Passes only on the first check while permission is not denied, and only in bucket B.
 */
object PermissionCheck : GateRequest()
