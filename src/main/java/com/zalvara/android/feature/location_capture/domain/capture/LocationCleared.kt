/*
 * Stateless capture request asking the handler to reset the capture status.
 */
package com.zalvara.android.feature.location_capture.domain.capture

object LocationCleared : CaptureRequest()
