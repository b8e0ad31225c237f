/*
 * Gate request that skips the one-time permission prompt step.
 */
package com.zalvara.android.feature.location_capture.domain.gate

object CaptureBypass : GateRequest()
