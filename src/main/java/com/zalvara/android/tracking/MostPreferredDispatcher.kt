/*
 * Delivers a built most-preferred toggle payload to a tracking backend.
 */
package com.zalvara.android.tracking

interface MostPreferredDispatcher {
    fun send(payload: MostPreferredTracking.Payload)
}
