/*
 * Exposes nullable tracking data; the adapter passes this provider to each card holder.
 */
package com.zalvara.android.ui.inbox.stack.adapter

import com.zalvara.android.tracking.EventTrackingData

interface ICanProvideEventJourney {
    fun provideEventJourney(): EventTrackingData?
}
