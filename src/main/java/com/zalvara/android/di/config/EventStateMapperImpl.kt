/*
 * Sorts a member's live-event status into one EventState by combining the invitation status from
 * the network response with the event's start and moderator end timestamps, each compared against
 * the current time in seconds. The single map method returns a null state when the response, its
 * event or its member is missing, or when the invitation status is unrecognised. Otherwise it
 * builds exactly one variant. Missing fields fall back to 0, an empty string or id 0 rather than
 * failing.
 */
package com.zalvara.android.di.config

import java.util.concurrent.TimeUnit

class EventStateMapperImpl : EventStateMapper {
    override fun map(requestDTO: EventStatusRequest): EventStatusResponse {
        val eventStateResponse = requestDTO.zalvaraLiveEventStatusNetworkResponse
        // Both event and member must be present, and if either is null the result is a null state
        // rather than an error.
        val eventState =
            if (eventStateResponse?.event != null && eventStateResponse.member != null) {
                val eventDate = eventStateResponse.event?.dateTimeInfo ?: ""
                // Event timestamps are compared in seconds
                val currentTimeStampSeconds =
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                // A missing start time becomes 0, which any current time passes, so an accepted
                // member with no dates (end also 0) ends up in PostEvent.
                val eventTimeStamp = eventStateResponse.event?.datetime ?: 0
                // The moderator end time decides between PostEvent and EventLive for accepted
                // members, and it is also stored in EventLive.
                val meetingEndTimeStamp = eventStateResponse.event?.moderatorEndTime ?: 0
                // Matched against exact lowercase strings, so a null or any other value falls to
                // the else branch and yields null.
                when (eventStateResponse.member?.invitationStatus) {
                    "accepted" -> {
                        // The event counts as started once the current time reaches its start,
                        // inclusive.
                        if (currentTimeStampSeconds >= eventTimeStamp) {
                            // Only a time strictly after the end counts as over, so at exactly the
                            // end second the event is still live.
                            if (currentTimeStampSeconds > meetingEndTimeStamp)
                                EventState.PostEvent(
                                    eventId = eventStateResponse.event?.id ?: 0,
                                    isConfirmed = false,
                                    eventTimeStamp = eventTimeStamp,
                                    eventDateString = eventDate,
                                    eventStatus = eventStateResponse.event?.status ?: "",
                                    memberInvitationStatus = eventStateResponse.member?.invitationStatus
                                        ?: ""
                                )
                            else
                                EventState.EventLive(
                                    moderatorSessionLink = eventStateResponse.event?.moderatorSessionLink
                                        ?: "",
                                    moderatorSessionTimeStamp = meetingEndTimeStamp,
                                    eventTimeStamp = eventTimeStamp,
                                    eventDateString = eventDate,
                                    eventId = eventStateResponse.event?.id ?: 0,
                                    eventStatus = eventStateResponse.event?.status ?: "",
                                    memberInvitationStatus = eventStateResponse.member?.invitationStatus
                                        ?: ""
                                )
                        } else {
                            val differenceInTimeStamp = eventTimeStamp - currentTimeStampSeconds
                            // toDays truncates, so 200000 seconds ahead gives 2 days and anything
                            // under 86400 seconds gives 0.
                            val daysLeft =
                                TimeUnit.SECONDS.toDays(differenceInTimeStamp).toInt()

                            EventState.Accepted(
                                eventId = eventStateResponse.event?.id ?: 0,
                                daysLeft = daysLeft,
                                eventTimeStamp = eventTimeStamp,
                                eventDateString = eventDate,
                                eventStatus = eventStateResponse.event?.status ?: "",
                                memberInvitationStatus = eventStateResponse.member?.invitationStatus
                                    ?: ""
                            )
                        }
                    }
                    "confirmed" -> {
                        // A confirmed member always gets PostEvent with isConfirmed true, whatever
                        // the current time.
                        EventState.PostEvent(
                            eventId = eventStateResponse.event?.id ?: 0,
                            isConfirmed = true,
                            eventTimeStamp = eventTimeStamp,
                            eventDateString = eventDate,
                            eventStatus = eventStateResponse.event?.status ?: "",
                            memberInvitationStatus = eventStateResponse.member?.invitationStatus ?: ""
                        )
                    }
                    "invited" -> {
                        // The raw datetime is used here without the 0 fallback, and an invitation
                        // is missed once the start has passed or the event status is "moderator"
                        // or "expired", even if the start is still ahead.
                        if (currentTimeStampSeconds >= eventStateResponse.event!!.datetime || arrayOf(
                                "moderator",
                                "expired"
                            ).contains(eventStateResponse.event?.status)
                        ) {
                            EventState.EventMissed(
                                eventTimeStamp,
                                eventDateString = eventDate
                            )
                        } else {
                            // The invitation is still open, so intervalDuration is carried as
                            // meetingDuration, empty if absent.
                            EventState.InvitedState(
                                eventId = eventStateResponse.event?.id ?: 0,
                                meetingDuration = eventStateResponse.event?.intervalDuration ?: "",
                                eventTimeStamp = eventTimeStamp,
                                eventDateString = eventDate,
                                eventStatus = eventStateResponse.event?.status ?: "",
                                memberInvitationStatus = eventStateResponse.member?.invitationStatus ?: ""
                            )
                        }
                    }
                    else -> {
                        null
                    }
                }
            } else null

        // A response is always returned, holding a null state for every unclassified case.
        return EventStatusResponse(eventState)
    }
}
