/*
 * Declares the sink that receives each built registration tracking payload.
 */
package com.zalvara.kmm.registration.tracking

interface Tracker2 {
    fun track2(payload: RegPage1TrackingPayload)
}
