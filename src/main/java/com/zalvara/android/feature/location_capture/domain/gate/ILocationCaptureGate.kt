package com.zalvara.android.feature.location_capture.domain.gate

/**
 * Decides whether the member's location may be captured for the given request.
 */
interface ILocationCaptureGate {
    fun shouldCapture(requestDTO: GateRequest): Boolean
}
