/*
 * Sealed base for requests asking the location capture gate whether to capture.
 */
package com.zalvara.android.feature.location_capture.domain.gate

sealed class GateRequest
