/*
 * Turns an event-status request into a response holding an optional EventState.
 */
package com.zalvara.android.di.config

interface EventStateMapper {
    fun map(requestDTO: EventStatusRequest): EventStatusResponse
}
