/*
 * Lists every widget state the view model can post: empty, invited, accepted, live, missed and
 * post-event. Most subtypes carry the event id, display date, status strings and gender alongside
 * the text resource id.
 */
package com.zalvara.android.di.preferences.factory

import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * Widget states posted by ZalvaraLiveWidgetViewModel; widgetText in each holds a string resource
 * id.
 */
sealed class ZalvaraLiveState {
    /**
     * Posted when the status store returns no event.
     */
    object EmptyState : ZalvaraLiveState()
    /**
     * showButton is false whenever the view model turns an expired live state into this one.
     */
    data class ThankYouForJoiningState(
        val eventId: Int,
        val eventDate: String,
        val showButton: Boolean,
        val widgetText: Int,
        val gender: GenderEnum,
        val eventStatus: String,
        val memberInvitationStatus: String
    ) : ZalvaraLiveState()

    data class MissedState(
        val eventDate: String,
        val widgetText: Int,
        val gender: GenderEnum
    ) : ZalvaraLiveState()

    /**
     * Only state that carries the moderator link and its session time.
     */
    data class EventLiveState(
        val eventId: Int,
        val eventTimeStamp: Long,
        val moderatorLink: String,
        val moderatorSessionTimeStamp: Long,
        val eventDate: String,
        val widgetText: Int,
        val gender: GenderEnum,
        val eventStatus: String,
        val memberInvitationStatus: String
    ) : ZalvaraLiveState()

    data class AcceptedState(
        val eventId: Int,
        val daysLeft: Int,
        val eventTimeStamp: Long,
        val eventDate: String,
        val widgetText: Int,
        val gender: GenderEnum,
        val eventStatus: String,
        val memberInvitationStatus: String
    ) : ZalvaraLiveState()

    /**
     * The view model passes the first six fields by position, so reordering them changes what that
     * call fills in.
     */
    data class InvitedState(
        val meetingDuration: String,
        val eventId: Int,
        val eventTimeStamp: Long,
        val eventDate: String,
        val widgetText: Int,
        val gender: GenderEnum,
        val eventStatus: String,
        val memberInvitationStatus: String
    ) : ZalvaraLiveState()
}
