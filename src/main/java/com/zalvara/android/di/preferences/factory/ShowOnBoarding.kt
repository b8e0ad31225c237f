/*
 * Carries a one-off request to show the on-boarding, with an event time and id.
 */
package com.zalvara.android.di.preferences.factory

data class ShowOnBoarding(val eventDate: Long, val eventId: Int): ZalvaraLiveEvent()
