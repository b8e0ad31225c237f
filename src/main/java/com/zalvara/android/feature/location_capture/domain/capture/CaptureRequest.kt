/*
 * Common sealed base type for requests passed to a location capture handler.
 */
package com.zalvara.android.feature.location_capture.domain.capture

sealed class CaptureRequest
