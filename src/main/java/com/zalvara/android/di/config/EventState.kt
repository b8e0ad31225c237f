/*
 * Sealed set of states an event can be in for one member, each variant carrying the EventTiming
 * fields, with EventStateMapperImpl choosing the variant from the invitation status and the
 * current time.
 */
package com.zalvara.android.di.config

sealed class EventState : EventTiming {
    data class InvitedState(
        val eventId: Int,
        val meetingDuration: String,
        override val eventTimeStamp: Long,
        override val eventDateString: String,
        val eventStatus: String,
        val memberInvitationStatus: String,
    ) : EventState()

    /**
     * daysLeft is the number of whole days until the start, truncated toward zero.
     */
    data class Accepted(
        val eventId: Int,
        val daysLeft: Int,
        override val eventTimeStamp: Long,
        override val eventDateString: String,
        val eventStatus: String,
        val memberInvitationStatus: String,
    ) : EventState()

    /**
     * isConfirmed separates confirmed members from accepted members whose moderator session has
     * already ended.
     */
    data class PostEvent(
        val eventId: Int,
        val isConfirmed: Boolean,
        override val eventTimeStamp: Long,
        override val eventDateString: String,
        val eventStatus: String,
        val memberInvitationStatus: String,
    ) : EventState()

    /**
     * moderatorSessionTimeStamp holds the moderator end time in seconds, as filled in by the
     * mapper.
     */
    data class EventLive(
        val moderatorSessionLink: String,
        val moderatorSessionTimeStamp: Long,
        override val eventTimeStamp: Long,
        override val eventDateString: String,
        val eventId: Int,
        val eventStatus: String,
        val memberInvitationStatus: String,
    ) : EventState()

    /**
     * Holds only timing, with no id or status.
     */
    data class EventMissed(
        override val eventTimeStamp: Long,
        override val eventDateString: String,
    ) : EventState()
}
