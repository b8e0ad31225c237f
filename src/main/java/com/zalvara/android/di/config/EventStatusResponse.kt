/*
 * Carries the mapped EventState, which is null when the input couldn't be classified.
 */
package com.zalvara.android.di.config

data class EventStatusResponse(
    val eventState: EventState?,
)
